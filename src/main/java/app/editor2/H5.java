package app.editor2;

/**
 * Opens and closes the settings screen's pickers and drop-downs through their state: kinds 5, 8
 * and 14 open (true), kinds 2, 6 and 9 close (false), kind 7 ends the colour being edited (null).
 */
public final class H5 implements T2.a_2 {
    public final W.Z_2 state;
    public final int kind;

    public H5(W.Z_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 5:
            case 8:
            case 14:
                this.state.setValue(Boolean.TRUE);
                break;
            case 7:
                this.state.setValue(null);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
