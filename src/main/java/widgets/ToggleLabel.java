package widgets;

/**
 * The label of the sample plugin's install button (PanelContent kind 3), which follows the busy state it
 * is handed. Its texts are not in the first commit, so the label shows none.
 */
public final class ToggleLabel implements T2.e_2 {
    public final W.Z_2 busyState;
    public final int kind;

    public ToggleLabel(W.Z_2 busyState, int kind) {
        this.busyState = busyState;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        return F2.o_2.a;
    }
}
