package app.editor2;

/**
 * The restart block of CodeBlockUi.drawCounterLabel: runs the composable again with the arguments it was given.
 */
public final class CounterButtonRestart implements T2.e_2 {
    public final int count;
    public final int changed;
    public final NoteEditor editor;
    public final boolean notify;

    public CounterButtonRestart(int count, int changed, NoteEditor editor, boolean notify) {
        this.count = count;
        this.changed = changed;
        this.editor = editor;
        this.notify = notify;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        CodeBlockUi.drawCounterLabel(this.editor, this.count, this.notify, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return F2.o_2.a;
    }
}
