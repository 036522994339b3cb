// Hand-written stand-in for Compose UI's drag-and-drop start traversal (the lambda that DragAndDropNode's
// acceptDragAndDropTransfer runs on itself and each drag node below) under its short name: a detached node's subtree is
// skipped; a node that holds a drop target has accepted the drag.
package G0;

public class f_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object event;
    public final Object root;
    public final U2.p_2 accepted;

    public f_2(Object event, Object root, Object accepted) {
        this.event = event;
        this.root = root;
        this.accepted = (U2.p_2) accepted;
    }

    public Object h(Object node) {
        app.drag.DragTargetNode target = (app.drag.DragTargetNode) node;
        if (!target.isAttached) return M0.E0_2.SkipSubtreeAndContinueTraversal;
        accepted.b = accepted.b || target.target != null;
        return M0.E0_2.ContinueTraversal;
    }

    @Override
    public Object invoke(Object node) {
        return h(node);
    }
}
