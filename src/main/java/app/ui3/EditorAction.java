package app.ui3;

import app.editor2.NoteEditor;

/**
 * The back handlers of the open note (NoteScreenContent): kind 1, while something is selected,
 * drops the selection; kind 2, while the editor is expanded, collapses it.
 */
public final class EditorAction implements T2.a_2 {
    public final NoteEditor editor;
    public final int kind;

    public EditorAction(NoteEditor editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 1) {
            this.editor.setSelection(null);
        } else {
            this.editor.expandedState.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
