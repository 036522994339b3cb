package app.editor2;

/**
 * The restart block of CodeBlockUi.showLabel, NoteToolbar.ToolbarLabel: runs the composable again with the arguments it was given.
 */
public final class LabelRestart implements T2.e_2 {
    public final String text;
    public final m0.q_2 modifier;
    public final int changed;
    public final int defaults;
    public final int kind;
    public final boolean selected;
    public final int site;

    public LabelRestart(String text, m0.q_2 modifier, int changed, int defaults, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
        this.selected = false;
        this.site = 0;
    }

    public LabelRestart(String text, m0.q_2 modifier, boolean selected, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = 0;
        this.selected = selected;
        this.site = 1;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        switch (this.site * 100 + this.kind) {
            case 0:
                NoteToolbar.ToolbarLabel(this.text, this.modifier, (W.G_2) composer, W.p_2.L(this.changed | 1), this.defaults);
                break;
            case 100:
                CodeBlockUi.showLabel(this.text, this.modifier, this.selected, (W.G_2) composer, W.p_2.L(this.changed | 1), this.defaults);
                break;
            default:
                throw new IllegalStateException();
        }
        return F2.o_2.a;
    }
}
