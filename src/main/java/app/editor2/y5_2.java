package app.editor2;

/**
 * The restart block of SettingsScreenKt.SwitchRow: runs the composable again with the arguments it was given.
 */
public final class y5_2 implements T2.e_2 {
    public final String label;
    public final boolean checked;
    public final T2.c_2 onCheckedChange;
    public final int changed;
    public final int kind;

    public y5_2(String label, boolean checked, T2.c_2 onCheckedChange, int changed, int kind) {
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        SettingsScreenKt.SwitchRow(this.label, this.checked, this.onCheckedChange, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return F2.o_2.a;
    }
}
