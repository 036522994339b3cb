// Hand-written stand-in for Compose UI's drag-and-drop end traversal (the lambda that DragAndDropNode's onEnded runs on
// itself and each drag node below) under its short name: each attached node lets go of its drop target and of the
// child it last found under the drag; a detached node's subtree is skipped.
package G0;

public class F_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object event;

    public F_2(int kind, Object event) {
        this.kind = kind;
        this.event = event;
    }

    public Object h(Object node) {
        app.drag.DragTargetNode target = (app.drag.DragTargetNode) node;
        if (!target.isAttached) return M0.E0_2.SkipSubtreeAndContinueTraversal;
        target.target = null;
        target.lastChild = null;
        return M0.E0_2.ContinueTraversal;
    }

    @Override
    public Object invoke(Object node) {
        return h(node);
    }
}
