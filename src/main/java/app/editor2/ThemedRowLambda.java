/*
 * Replays one SettingsScreenKt.ColorChip call using the stored color, enabled, selected and
 * onClick values.
 */
package app.editor2;

public final class ThemedRowLambda implements T2.e_2 {
    public final long color;
    public final boolean enabled;
    public final boolean selected;
    public final T2.a_2 onClick;

    public ThemedRowLambda(final long color, final boolean enabled, final boolean selected, final T2.a_2 onClick, final int n) {
        this.color = color;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object e(final Object _composer, final Object chamgedFlag) {
        final W.G_2 composer = (W.G_2) _composer;
        ((Number)chamgedFlag).intValue();
        // The incoming flag is read but not used, and W.p_2.L always gets 1, so every call passes
        // the same value regardless of the flags supplied.
        SettingsScreenKt.ColorChip(this.color, this.enabled, this.selected, this.onClick, composer, W.p_2.L(1));
        return kotlin.Unit.INSTANCE;
    }
}
