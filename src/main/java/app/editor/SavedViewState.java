package app.editor;

/**
 * A page view's zoom and scroll as saved with the note, waiting in NoteViewState.pendingState
 * until the view has a size to restore them into.
 */
public final class SavedViewState extends ResizeUtils {
    public final double zoom;
    public final double scrollX;
    public final double scrollY;

    public SavedViewState(double zoom, double scrollX, double scrollY) {
        this.zoom = zoom;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }
}
