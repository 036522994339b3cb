// Stand-in for Compose foundation's bring-into-view launch under the short name z.g_2: the coroutine a scrollable
// container starts to bring a child's bounds into view. The plain host does no scrolling of its own (z.h_2.Q0 gives
// no bounds), so the block finishes at once.
package z;

@SuppressWarnings({"unchecked", "unused"})
public class g_2 extends L2.i_2 implements T2.e_2 {
    public final z.h_2 container;
    public final M0.i0_2 child;
    public final G0.d_2 bounds;

    public g_2(z.h_2 p0, M0.i0_2 p1, G0.d_2 p2, Object p3, int p4) {
        super(2, (kotlin.coroutines.Continuation) p3);
        this.container = p0;
        this.child = p1;
        this.bounds = p2;
    }

    @Override
    public final J2.c_2 m(J2.c_2 completion, Object value) {
        return new g_2(container, child, bounds, completion, 0);
    }

    @Override
    public final Object e(Object receiver, Object continuation) {
        return ((g_2) m((J2.c_2) continuation, receiver)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
