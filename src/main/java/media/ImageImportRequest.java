package media;

import app.editor2.NoteEditor;

/**
 * An image import that waits for the picker's answer: the editor that receives the image, and the
 * two values that the import coroutine reads with it. The toolbar's insert-image action asks with
 * no target and true.
 */
public final class ImageImportRequest {
    public final NoteEditor editor;
    public final Object target;
    public final boolean insert;

    public ImageImportRequest(NoteEditor editor, Object target, boolean insert) {
        this.editor = editor;
        this.target = target;
        this.insert = insert;
    }
}
