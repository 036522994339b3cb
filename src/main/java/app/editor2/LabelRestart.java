/*
 * Holds the text, modifier, selection flag and the flag masks of one showLabel call, so a rerun
 * rebuilds the same label with the composer it is given.
 */
package app.editor2;

/**
 * The restart block of CodeBlockUi.showLabel: runs the composable again with the arguments it was given.
 */
public final class LabelRestart implements T2.e_2 {
    public final String text;
    public final m0.q_2 modifier;
    public final boolean selected;
    public final int changed;
    public final int defaults;

    public LabelRestart(String text, m0.q_2 modifier, boolean selected, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // As in the other restart blocks, the captured changed flags get their lowest bit set
        // through W.p_2.L, while the changedArg passed to e is ignored.
        CodeBlockUi.showLabel(this.text, this.modifier, this.selected, (W.G_2) composer, W.p_2.L(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
