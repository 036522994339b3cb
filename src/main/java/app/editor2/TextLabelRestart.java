package app.editor2;

/**
 * The restart block of SettingsComponents.textLabel: runs the composable again with the arguments it was given.
 */
public final class TextLabelRestart implements T2.e_2 {
    public final String text;
    public final m0.q_2 modifier;
    public final int flags;
    public final int defaults;
    public final int kind;

    public TextLabelRestart(String text, m0.q_2 modifier, int flags, int defaults, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        SettingsComponents.textLabel(this.text, this.modifier, (W.G_2) composer, this.flags, this.defaults);
        return F2.o_2.a;
    }
}
