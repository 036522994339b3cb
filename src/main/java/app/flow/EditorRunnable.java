package app.flow;

import app.editor2.NoteEditor;

/**
 * The task EditorEventHandler kind 7 posts to the editor's view with the value it was handed. Nothing builds that
 * handler kind, so no kind of this task has a known body: it holds what it was given and does nothing when run.
 */
public final class EditorRunnable implements Runnable {
    public final NoteEditor editor;
    public final int value;
    public final int kind;

    public EditorRunnable(NoteEditor editor, int value, int kind) {
        this.editor = editor;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
