package app.editor2;

/**
 * The restart block of SettingsScreenKt.ColorChip: runs the composable again with the arguments it was given.
 */
public final class M5 implements T2.e_2 {
    public final long color;
    public final boolean selected;
    public final boolean enabled;
    public final T2.a_2 onClick;
    public final int changed;

    public M5(long color, boolean selected, boolean enabled, T2.a_2 onClick, int changed) {
        this.color = color;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        SettingsScreenKt.ColorChip(this.color, this.selected, this.enabled, this.onClick, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return F2.o_2.a;
    }
}
