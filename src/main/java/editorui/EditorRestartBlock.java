package editorui;

import app.editor2.EditorToolbar;
import app.editor2.NoteEditor;

/**
 * The restart blocks of EditorToolbar.renderToolbar: kinds 5, 6 and 7 are registered by its early returns (no word
 * at the cursor, no matching command, no text bounds), kind 8 at its end; each runs it again for the editor.
 */
public final class EditorRestartBlock implements T2.e_2 {
    public final NoteEditor editor;
    public final int changed;
    public final int kind;

    public EditorRestartBlock(NoteEditor editor, int changed, int kind) {
        this.editor = editor;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        EditorToolbar.renderToolbar(editor, (W.G_2) composer, W.p_2.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
