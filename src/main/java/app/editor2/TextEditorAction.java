package app.editor2;

import app.editor.TextEditor;

/**
 * Table editing actions: kind 11, the overlay's check button, leaves the table (the text editor
 * drops its selection mode); kind 12 closes the table settings dialog.
 */
public final class TextEditorAction implements T2.a_2 {
    public final NoteEditor editor;
    public final int kind;

    public TextEditorAction(NoteEditor editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 11) {
            TextEditor textEditor = this.editor.textEditor;
            if (textEditor.selectionMode) {
                textEditor.exitSelection.a();
            }
        } else {
            this.editor.editingTable.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
