package app.lesson;

import app.geometry.Rect2;

/**
 * How a drag on a lesson block's handle changes its rect (PointerInputHandler hands it to the drag step): the
 * block's rect at the gesture's start and the drag so far, in page units, give the new rect.
 */
public interface PointerCallbacks {
    Rect2 dragged(Rect2 start, double dx, double dy);
}
