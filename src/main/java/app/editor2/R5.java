package app.editor2;

/**
 * The restart block of SettingsScreenKt.ToolPicker: runs the composable again with the arguments it was given.
 */
public final class R5 implements T2.e_2 {
    public final T2.c_2 onPick;
    public final int changed;
    public final int kind;

    public R5(T2.c_2 onPick, int changed, int kind) {
        this.onPick = onPick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        SettingsScreenKt.ToolPicker(this.onPick, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return F2.o_2.a;
    }
}
