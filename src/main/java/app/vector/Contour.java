package app.vector;

import app.geometry.Point2;

import java.util.List;

/** One contour of a vector outline: a start point, the segments that follow it, and whether it closes back to the start. */
public final class Contour {
    public final Point2 start;
    public final List segments;
    public final boolean closed;

    public Contour(Point2 start, List segments, boolean closed) {
        this.start = start;
        this.segments = segments;
        this.closed = closed;
    }
}
