package app.editor2;

/**
 * The restart block of NoteToolbar.InsertButton, NoteToolbar.InsertDialog: runs the composable again with the arguments it was given.
 */
public final class EditorCallbacksRestart implements T2.e_2 {
    public final NoteEditor editor;
    public final T2.a_2 onPrimary;
    public final T2.a_2 onSecondary;
    public final int changed;
    public final int kind;

    public EditorCallbacksRestart(NoteEditor editor, T2.a_2 onPrimary, T2.a_2 onSecondary, int changed, int kind) {
        this.editor = editor;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        switch (this.kind) {
            case 0:
                NoteToolbar.InsertButton(this.editor, this.onPrimary, this.onSecondary, (W.G_2) composer, W.p_2.L(this.changed | 1));
                break;
            case 1:
                NoteToolbar.InsertDialog(this.editor, this.onPrimary, this.onSecondary, (W.G_2) composer, W.p_2.L(this.changed | 1));
                break;
            default:
                throw new IllegalStateException();
        }
        return F2.o_2.a;
    }
}
