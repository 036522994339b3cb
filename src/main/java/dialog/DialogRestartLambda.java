/*
 * Keeps the changed flags, dismiss callback and editor captured from
 * CodeBlockUi.showTextFlowDialog; e passes them back to that dialog with the composer it receives,
 * cast to W.G_2.
 */
package dialog;

import app.editor2.CodeBlockUi;
import app.editor2.NoteEditor;

/**
 * The restart block of CodeBlockUi.showTextFlowDialog: runs the composable again with the arguments it was given.
 */
public final class DialogRestartLambda implements T2.e_2 {
    public final int changed;
    public final int kind;
    public final T2.a_2 onDismiss;
    public final NoteEditor editor;

    public DialogRestartLambda(int changed, int kind, T2.a_2 onDismiss, NoteEditor editor) {
        this.changed = changed;
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.editor = editor;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // The stored changed flags, not changedArg, go to W.p_2.L with their lowest bit set.
        CodeBlockUi.showTextFlowDialog(this.editor, this.onDismiss, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
