package app.editor2;

/**
 * The restart block of NoteToolbar.PageControls: runs the composable again with the arguments it was given.
 */
public final class PageControlsRestart implements T2.e_2 {
    public final int changed;
    public final int kind;
    public final NoteEditor editor;
    public final boolean showAddPage;

    public PageControlsRestart(int changed, int kind, NoteEditor editor, boolean showAddPage) {
        this.changed = changed;
        this.kind = kind;
        this.editor = editor;
        this.showAddPage = showAddPage;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        NoteToolbar.PageControls(this.editor, this.showAddPage, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
