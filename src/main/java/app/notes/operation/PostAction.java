package app.notes.operation;

import app.editor2.NoteEditor;
import app.notes.model.Document;

/**
 * Work posted to the editor's view, so it runs on the UI thread. Kind 10 refreshes the editor
 * when the document is still the open one and the editor is active, as PostUpdateCoroutine's
 * direct variant does.
 */
public final class PostAction implements Runnable {
    public final int kind;
    public final NoteEditor editor;
    public final Document document;

    public PostAction(int kind, NoteEditor editor, Document document) {
        this.kind = kind;
        this.editor = editor;
        this.document = document;
    }

    @Override
    public void run() {
        if (kind == 10 && editor.canvasState.document == document && editor.isEditorActive()) {
            editor.refreshEditor();
        }
    }
}
