/*
 * Immutable pair of an editor and a callback; neither field is checked for null.
 */
package app.ui3;

import app.editor2.NoteEditor;
import T2.Function0;

public final class EditorRef {
    public final Function0 callback;
    public final NoteEditor editor;

    public EditorRef(NoteEditor noteEditor, Function0 cb) {
        this.editor = noteEditor;
        this.callback = cb;
    }
}
