// Hand-written stand-in for material3's snackbar callbacks: variant 1 performs the action, others dismiss.
package S;

public final class h2_2 implements T2.a_2 {
    public final l2_2 state;
    public final int variant;

    public h2_2(l2_2 state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object a() {
        if (variant == 1) state.actionPerformed = true;
        state.dismissed = true;
        return kotlin.Unit.INSTANCE;
    }
}
