package app.editor2;

/**
 * The restart block of SettingsComponents.verticalDivider: runs the composable again with the arguments it was given.
 */
public final class VerticalDividerRestart implements T2.e_2 {
    public final int changed;

    public VerticalDividerRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        SettingsComponents.verticalDivider(W.p_2.L(this.changed | 1), (W.G_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
