package app.vector;

import app.geometry.Point2;

/** A cubic Bezier segment of a contour, from the previous end point through two control points to end. */
public final class CubicSegment implements Segment {
    public final Point2 control1;
    public final Point2 control2;
    public final Point2 end;

    public CubicSegment(Point2 control1, Point2 control2, Point2 end) {
        this.control1 = control1;
        this.control2 = control2;
        this.end = end;
    }

    @Override
    public Point2 end() {
        return this.end;
    }
}
