package C;

/**
 * The setter of one state: h(value) stores the value. The kind tells apart the places that hand it
 * out (7 the screen of the note screen, 26 and 27 the open menu panel, 28 the pending import, 29 the note
 * screen's third state, which its overlay sets).
 */
public final class x_2 implements T2.c_2 {
    public final int kind;
    public final W.Z_2 state;

    public x_2(W.Z_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object h(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
