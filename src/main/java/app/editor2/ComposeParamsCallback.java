/*
 * Composable wrapper that draws the CodeBlockUi counter label from the editor, count and edit flag
 * captured at construction.
 */
package app.editor2;

public final class ComposeParamsCallback implements T2.e_2 {
    public final NoteEditor editor;
    public final int count;
    public final boolean canEdit;

    public ComposeParamsCallback(int count, int changed, NoteEditor editor, boolean canEdit) {
        this.editor = editor;
        this.count = count;
        this.canEdit = canEdit;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        // The flags passed on come from W.p_2.L(1), whatever the second argument holds.
        int changed = W.p_2.L(1);
        CodeBlockUi.drawCounterLabel(editor, count, canEdit, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
