/*
 * Stores the arguments of one EditorPanels.ThemedPanel call and replays them from e with the
 * composer passed in.
 */
package app.editor2;

public final class ThemedPanelLambda implements T2.e_2 {
    public final boolean visible;
    public final m0.q_2 state;
    public final int changed;
    public final int flags;

    public ThemedPanelLambda(final boolean visible, final m0.q_2 state, final int changed, final int flags) {
        this.visible = visible;
        this.state = state;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object e(final Object _composer, final Object chamgedFlag) {
        final W.G_2 composer = (W.G_2) _composer;
        ((Number)chamgedFlag).intValue();
        // The incoming flag is read but not used. changed is ORed with 1 before W.p_2.L, so 0
        // becomes 1 and 4 becomes 5, and flags is forwarded unchanged.
        SettingsComponents.checkBox(this.visible, this.state, composer, W.p_2.L(this.changed | 1), this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
