package bezier;

import app.geometry.Point2;

/**
 * A cubic Bezier segment with control points P0, P1, P2, P3: the curve leaves P0 towards P1 and
 * arrives at P3 from P2.
 */
public final class CubicBezier {
    public final Point2 p0;
    public final Point2 p1;
    public final Point2 p2;
    public final Point2 p3;

    public CubicBezier(Point2 p0, Point2 p1, Point2 p2, Point2 p3) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
    }
}
