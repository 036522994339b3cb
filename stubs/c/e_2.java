// Stand-in for a shrinker-merged lambda class of Compose foundation (kind 3: the drag-and-drop child search that
// traverseDescendants runs; it keeps in b the first node that holds the drag position and then stops).
package c;

public class e_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final U2.u_2 found;
    private final Object event;

    public e_2(U2.u_2 found, Object parent, Object event, int kind) {
        this.found = found;
        this.event = event;
    }

    @Override
    public Object invoke(Object child) {
        if (i2.d_2.k(child, j1.a_2.z(event))) {
            found.b = child;
            return M0.E0_2.CancelTraversal;
        }
        return M0.E0_2.ContinueTraversal;
    }
}
