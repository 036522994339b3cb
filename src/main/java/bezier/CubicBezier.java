package bezier;

import app.geometry.Point2;

/**
 * A cubic Bezier segment. Its control points P0, P1, P2, P3 are, in order, end, start, control1
 * and control2: the curve leaves P0 (end) towards P1 (start) and arrives at P3 (control2) from P2
 * (control1). These are the names under which the shape recognizer reads them.
 */
public final class CubicBezier {
    public final Point2 end;
    public final Point2 start;
    public final Point2 control1;
    public final Point2 control2;

    public CubicBezier(Point2 p0, Point2 p1, Point2 p2, Point2 p3) {
        this.end = p0;
        this.start = p1;
        this.control1 = p2;
        this.control2 = p3;
    }
}
