// Stand-in for Compose foundation's LegacyTextFieldState under its later name, with the members that the key handling
// reads: the handle state (mode), the keyboard controller (operation) and the layout of the text (none until the plain
// host lays text out).
package app.ui.compose;

@SuppressWarnings("unchecked")
public class TextFieldState {
    public EditMode handleState = EditMode.None;
    /** keyboardController */
    public app.notes.operation.Operation operation;
    /** selectionPreviewHighlightRange: the range a handwriting gesture would select, shown while it is previewed */
    public app.codec.Key2 selectionPreview = app.codec.Key2.EMPTY;
    /** deletionPreviewHighlightRange: the range a handwriting gesture would delete, shown while it is previewed */
    public app.codec.Key2 deletionPreview = app.codec.Key2.EMPTY;

    /** sets selectionPreviewHighlightRange */
    public void removeKey(app.codec.Key2 range) {
        selectionPreview = range;
    }

    /** sets deletionPreviewHighlightRange */
    public void clearKey(app.codec.Key2 range) {
        deletionPreview = range;
    }

    public EditMode mode() {
        return handleState;
    }

    public <R> R layoutResult() {
        return null;
    }
}
