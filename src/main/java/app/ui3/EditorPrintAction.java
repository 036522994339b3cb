package app.ui3;

import app.editor2.NoteEditor;

/**
 * The assistant's page-link row (ChatComposeLambda kind 0): a tap turns the row's state over (on while the answer is
 * to be linked to the editor's page), with the editor it belongs to kept for the row.
 */
public final class EditorPrintAction implements T2.a_2, functions.Action {
    public final NoteEditor editor;
    public final W.Z_2 state;
    public final int kind;

    public EditorPrintAction(NoteEditor editor, W.Z_2 state, int kind) {
        this.editor = editor;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
