package app.callbacks;

import app.editor2.NoteEditor;

/**
 * The callback that ComposeLambda case 20 hands to LessonUi.drawPreviews with the editor, its flags and
 * kind 6. No file builds that case, so nothing calls it.
 */
public final class ViewCallback {
    public final NoteEditor editor;
    public final int flags;
    public final int kind;

    public ViewCallback(NoteEditor editor, int flags, int kind) {
        this.editor = editor;
        this.flags = flags;
        this.kind = kind;
    }
}
