// Stand-in for a Compose foundation lambda under the short name N.a0_2, written from its caller (the magnifier's
// animated position, ComposeContentLambda kind 1): kind 0 reads an animation state's current value.
package N;

public final class a0_2 implements T2.a_2 {
    private final Object state;
    private final int kind;

    public a0_2(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return ((m.k_2) state).value;
    }
}
