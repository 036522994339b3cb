/*
 * Stores the arguments of one SettingsScreenKt.ColorOption call so that the same row can be drawn
 * again from e with whatever composer is passed in.
 */
package app.editor2;

import app.notes.model.Color2;

public final class SettingsRowLambda implements T2.e_2 {
    public final g0.e_2 shape;
    public final boolean enabled;
    public final boolean checked;
    public final boolean focused;
    public final Color2 modifier;
    public final T2.c_2 onClick;
    public final int width;
    public final int height;

    /**
     * The parameter order differs from the field order: modifier comes first here, and width and
     * height come last.
     */
    public SettingsRowLambda(final Color2 modifier, final boolean enabled, final T2.c_2 onClick, final boolean checked, final boolean focused, final g0.e_2 shape, final int width, final int height) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.checked = checked;
        this.focused = focused;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
    }

    @Override
    public final Object e(final Object _composer, final Object chamgedFlag) {
        final W.G_2 composer = (W.G_2) _composer;
        ((Number) chamgedFlag).intValue();
        // The incoming flag is read but not passed on. Instead, width is ORed with 1 before
        // W.p_2.L (6 becomes 7, 7 stays 7), and height is forwarded as is.
        SettingsScreenKt.ColorOption(this.modifier, this.enabled, this.onClick, this.checked, this.focused, this.shape, composer, W.p_2.L(this.width | 1), this.height);
        return kotlin.Unit.INSTANCE;
    }
}
