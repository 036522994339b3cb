package app.editor2;

/**
 * The restart block of NoteToolbar.Separator: runs the composable again with the arguments it was given.
 */
public final class SeparatorRestart implements T2.e_2 {
    public final int changed;
    public final int kind;

    public SeparatorRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        NoteToolbar.Separator(W.p_2.L(this.changed | 1), (W.G_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
