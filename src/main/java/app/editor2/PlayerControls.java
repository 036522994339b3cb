package app.editor2;

import app.geometry.Point2;
import app.notes.model.CanvasItem;

/**
 * Player session operations: callbacks, listeners, readiness and playing checks, and release.
 */
public interface PlayerControls {
    void addCallback(Point2 callback);

    void addListener(CanvasItem listener);

    ContextMenuTarget getSession();

    boolean isPlaying();

    boolean isReady();

    void release();

    void removeCallback(Point2 callback);

    /** Whether the clipboard holds items to paste (removeCallback pastes them). */
    default boolean hasPrevious() {
        return isPlaying();
    }

    /** Whether the clipboard holds an image to paste (addCallback pastes it). */
    default boolean hasNext() {
        return isReady();
    }

    /** Closes the context menu. */
    default void dismiss() {
        release();
    }
}
