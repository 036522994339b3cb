/*
 * Keeps each argument of one ColorOption call except the composer, so that when the composer
 * reruns this block through e, the same colour, selection, pick callback, flags and content slot
 * are handed back together with the composer of the rerun.
 */
package app.editor2;

/**
 * The restart block of SettingsScreenKt.ColorOption: runs the composable again with the arguments it was given.
 */
public final class L5 implements T2.e_2 {
    public final app.notes.model.Color2 color;
    public final boolean selected;
    public final T2.c_2 onPick;
    public final boolean closeOnPick;
    public final boolean enabled;
    public final g0.e_2 content;
    public final int changed;
    public final int defaults;

    public L5(app.notes.model.Color2 color, boolean selected, T2.c_2 onPick, boolean closeOnPick, boolean enabled, g0.e_2 content, int changed, int defaults) {
        this.color = color;
        this.selected = selected;
        this.onPick = onPick;
        this.closeOnPick = closeOnPick;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // The stored changed flags get their lowest bit set before W.p_2.L turns them into the
        // flags of the rerun, and defaults passes through unchanged; the changedArg handed to e is
        // not read, so the captured flags are the only ones used.
        SettingsScreenKt.ColorOption(this.color, this.selected, this.onPick, this.closeOnPick, this.enabled, this.content, (W.G_2) composer, W.p_2.L(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
