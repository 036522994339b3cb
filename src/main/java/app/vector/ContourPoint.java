package app.vector;

import app.geometry.Point2;

/** A straight segment of a contour, to the point. */
public final class ContourPoint {
    public final Point2 point;

    public ContourPoint(Point2 point) {
        this.point = point;
    }
}
