package app.ui3;

import app.editor2.NoteEditor;

/**
 * The back handler of the open note when nothing is selected and the editor is not expanded
 * (NoteScreenContent). When the editor in front (current) is the split pane's other editor, back
 * closes the split pane; what back does on the note itself, and with the state it is handed, is not
 * known from its callers.
 */
public final class EditorBackAction implements T2.a_2 {
    public final NoteEditor current;
    public final NoteEditor editor;
    public final W.Z_2 state;

    public EditorBackAction(NoteEditor current, NoteEditor editor, W.Z_2 state) {
        this.current = current;
        this.editor = editor;
        this.state = state;
    }

    @Override
    public final Object a() {
        if (this.current != this.editor) {
            this.editor.closeSecondary();
        }
        return kotlin.Unit.INSTANCE;
    }
}
