package app.editor2;

/**
 * The restart block of SettingsScreenKt.OptionRow: runs the composable again with the arguments it was given.
 */
public final class B_2 implements T2.e_2 {
    public final String label;
    public final boolean selected;
    public final T2.a_2 onClick;
    public final int changed;
    public final int kind;

    public B_2(String label, boolean selected, T2.a_2 onClick, int changed, int kind) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        SettingsScreenKt.OptionRow(this.label, this.selected, this.onClick, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
