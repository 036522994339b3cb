package app.editor2;

/**
 * The restart block of a labelled switch row: runs the composable again with the arguments it was given
 * (kind 1 SettingsScreenKt.SwitchRow, kind 2 TableUiKt.ToggleRow).
 */
public class y5_2 implements T2.e_2 {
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
        if (kind == 2) {
            TableUiKt.ToggleRow(this.label, this.checked, this.onCheckedChange, (W.G_2) composer, W.p_2.L(this.changed | 1));
        } else {
            SettingsScreenKt.SwitchRow(this.label, this.checked, this.onCheckedChange, (W.G_2) composer, W.p_2.L(this.changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
