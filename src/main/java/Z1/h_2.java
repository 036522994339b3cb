package Z1;

/**
 * The button click of FilterSectionsContent kind 0 (kind 8), over the state it was handed. No file
 * builds FilterSectionsContent kind 0, so the click is never reached: it does nothing.
 */
public final class h_2 implements T2.a_2 {
    public final W.f0_2 state;
    public final int kind;

    public h_2(W.f0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
