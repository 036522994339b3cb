package app.editor2;

/**
 * The canvas toolbar's popup flags: kinds 7, 8, 9, 13 and 15 close a panel (the flag becomes false), kinds 10 and 11
 * close the tool or colour menu (the tool or colour index it shows becomes null), kinds 12 and 14 toggle the styles and
 * waypoints panels.
 */
public final class ItemCallback implements T2.a_2 {
    public final W.Z_2 state;
    public final int kind;

    public ItemCallback(W.Z_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 10:
            case 11:
                state.setValue(null);
                break;
            case 12:
            case 14:
                state.setValue(!(Boolean) state.getValue());
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
