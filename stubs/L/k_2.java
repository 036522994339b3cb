// Stand-in for Compose foundation's cursor blink block under the short name L.k_2, written from its caller
// (app.ui.compose.SuspendTask kind 0, which runs it in a coroutine scope). As L.l_2 says, the plain host does not blink
// the cursor: the block shows it fully and returns.
package L;

public final class k_2 extends L2.i_2 implements T2.e_2 {
    private final l_2 state;

    public k_2(l_2 state, J2.c_2 completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        return new k_2(state, completion);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((k_2) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object p(Object result) {
        state.c.value = 1f;
        return kotlin.Unit.INSTANCE;
    }
}
