package app.editor2;

/**
 * The restart block of SettingsScreenKt.SliderRow: runs the composable again with the arguments it was given.
 */
public final class Y5 implements T2.e_2 {
    public final String label;
    public final double value;
    public final T2.c_2 onValueChange;
    public final int changed;

    public Y5(String label, double value, T2.c_2 onValueChange, int changed) {
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        SettingsScreenKt.SliderRow(this.label, this.value, this.onValueChange, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return F2.o_2.a;
    }
}
