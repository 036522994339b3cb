package restart;

import app.editor2.CodeBlockUi;
import app.editor2.NoteEditor;

/**
 * The restart block of CodeBlockUi.drawFloatingToolbar: runs the composable again with the arguments it was given.
 */
public final class EditorRestartLambda implements T2.e_2 {
    public final NoteEditor editor;
    public final int changed;
    public final int kind;

    public EditorRestartLambda(NoteEditor editor, int changed, int kind) {
        this.editor = editor;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        CodeBlockUi.drawFloatingToolbar(this.editor, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
