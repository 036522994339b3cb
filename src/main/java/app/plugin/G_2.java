package app.plugin;

import app.editor2.CodeBlockUi;
import app.editor2.NoteEditor;

/**
 * Restart lambda of CodeBlockUi.pageList: runs it again with the stored change flags, bit 0 set.
 * The page list is the one kind (6) that is built.
 */
public final class G_2 implements T2.e_2 {
    public final int changed;
    public final T2.a_2 action;
    public final NoteEditor editor;

    public G_2(int changed, int kind, T2.a_2 action, NoteEditor editor) {
        this.changed = changed;
        this.action = action;
        this.editor = editor;
    }

    @Override
    public final Object e(Object composer, Object ignored) {
        CodeBlockUi.pageList(editor, action, (W.G_2) composer, W.p_2.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
