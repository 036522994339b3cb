package app.render2;

import app.geometry.Point2;
import app.settings.Settings2;

/** Small helpers of the vector renderer, and the settings last saved from the editor's panels. */
public class RenderHelpers {
    /** The settings the editor last stored; every panel that changes settings writes it. */
    public static volatile Settings2 sharedInstance;

    /**
     * Which side of the edge from start to end the point lies on: positive on the left (counter-clockwise),
     * negative on the right, zero on the line.
     */
    public static double crossProduct(Point2 start, Point2 end, Point2 point) {
        return (end.x - start.x) * (point.y - start.y) - (end.y - start.y) * (point.x - start.x);
    }

    /** The point a fraction t of the way from a to b. */
    public static Point2 lerpPoint(Point2 a, Point2 b, double t) {
        return new Point2(a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t);
    }
}
