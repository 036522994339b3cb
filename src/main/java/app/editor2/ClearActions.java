package app.editor2;

/**
 * The library's back handlers for a filter: kind 7 drops the colour filter, kind 0 turns search everywhere off;
 * both clear the selection.
 */
public final class ClearActions implements T2.a_2 {
    public final k0.r selection;
    public final W.Z_2 state;
    public final int kind;

    public ClearActions(k0.r selection, W.Z_2 state, int kind) {
        this.selection = selection;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(kind == 0 ? Boolean.FALSE : null);
        selection.clear();
        return kotlin.Unit.INSTANCE;
    }
}
