package app.ui3;

import app.editor2.NoteEditor;
import app.notes.model.ItemGroup;

/**
 * A callback on the editor; kind names the callback. Kind 20 (the PDF export's background
 * fallback) gives a page's background colour as the editor's layout resolves it.
 */
public final class InputRule implements T2.c_2 {
    public final NoteEditor editor;
    public final int kind;

    public InputRule(NoteEditor editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object h(Object page) {
        U2.j_2.f("page", page);
        return editor.canvasState.pageColor((ItemGroup) page);
    }
}
