package app.editor2;

/**
 * The restart block of SettingsScreenKt.ColorSwatch: runs the composable again with the arguments it was given.
 */
public final class s1_2 implements T2.e_2 {
    public final app.notes.model.Color2 color;
    public final T2.c_2 onPick;
    public final int changed;
    public final int kind;

    public s1_2(app.notes.model.Color2 color, T2.c_2 onPick, int changed, int kind) {
        this.color = color;
        this.onPick = onPick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        SettingsScreenKt.ColorSwatch(this.color, this.onPick, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return F2.o_2.a;
    }
}
