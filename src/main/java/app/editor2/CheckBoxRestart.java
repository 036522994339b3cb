package app.editor2;

/**
 * The restart block of SettingsComponents.checkBox: runs the composable again with the arguments it was given.
 */
public final class CheckBoxRestart implements T2.e_2 {
    public final boolean checked;
    public final m0.q_2 modifier;
    public final int changed;
    public final int defaults;

    public CheckBoxRestart(boolean checked, m0.q_2 modifier, int changed, int defaults) {
        this.checked = checked;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        SettingsComponents.checkBox(this.checked, this.modifier, (W.G_2) composer, W.p_2.L(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
