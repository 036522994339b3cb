package app.editor;

import app.geometry.Point;

/** A resize handle as the canvas controller reads it: the same handle, its position as a {@link Point}. */
public final class HandleSpot extends ResizeHandle {
    public final Point position;

    public HandleSpot(ResizeHandle handle) {
        super(handle.direction, handle.position);
        this.position = Point.of(handle.position);
    }
}
