package app.vector;

import app.geometry.Point2;

/** A straight segment of a contour, to the point. */
public final class ContourPoint implements Segment {
    public final Point2 point;

    public ContourPoint(Point2 point) {
        this.point = point;
    }

    @Override
    public Point2 end() {
        return this.point;
    }
}
