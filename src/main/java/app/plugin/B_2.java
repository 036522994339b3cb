package app.plugin;

/** Kind 9 closes the consent screen's policy dialog: its shown flag goes back to false. */
public final class B_2 implements T2.a_2 {
    public final W.Z_2 state;
    public final int kind;

    public B_2(W.Z_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
