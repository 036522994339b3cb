/*
 * Holds every argument of one NoteToolbar.Toolbar call and, when invoked with a composer, calls
 * Toolbar again with those same values, so that call can run again without its caller running.
 */
package app.editor2;

/**
 * The restart block of NoteToolbar.Toolbar: runs the composable again with the arguments it was given.
 */
public final class NoteToolbarRestart implements T2.e_2 {
    public final NoteEditor editor;
    public final T2.a_2 onToggleFullscreen;
    public final T2.a_2 onOpenBackstage;
    public final T2.a_2 onInsertImage;
    public final T2.a_2 onAddStickers;
    public final T2.a_2 extraAction;
    public final T2.a_2 secondExtraAction;
    public final m0.q_2 modifier;
    public final T2.a_2 trailingAction;
    /**
     * The caller's change flags as first passed; e sets bit 1 on them before handing them through
     * W.p_2.L.
     */
    public final int changed;
    /**
     * Handed back to Toolbar unchanged on each rerun.
     */
    public final int defaults;

    public NoteToolbarRestart(NoteEditor editor, T2.a_2 onToggleFullscreen, T2.a_2 onOpenBackstage, T2.a_2 onInsertImage, T2.a_2 onAddStickers, T2.a_2 extraAction, T2.a_2 secondExtraAction, m0.q_2 modifier, T2.a_2 trailingAction, int changed, int defaults) {
        this.editor = editor;
        this.onToggleFullscreen = onToggleFullscreen;
        this.onOpenBackstage = onOpenBackstage;
        this.onInsertImage = onInsertImage;
        this.onAddStickers = onAddStickers;
        this.extraAction = extraAction;
        this.secondExtraAction = secondExtraAction;
        this.modifier = modifier;
        this.trailingAction = trailingAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        NoteToolbar.Toolbar(this.editor, this.onToggleFullscreen, this.onOpenBackstage, this.onInsertImage, this.onAddStickers, this.extraAction, this.secondExtraAction, this.modifier, this.trailingAction, (W.G_2) composer, W.p_2.L(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
