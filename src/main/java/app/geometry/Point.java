package app.geometry;

/** The name the canvas controller gives {@link Point2}: the same point. */
public class Point extends Point2 {

    public Point(double x, double y) {
        super(x, y);
    }

    /** p itself when it already is a Point; null stays null. */
    public static Point of(Point2 p) {
        return p == null || p instanceof Point ? (Point) p : new Point(p.x, p.y);
    }
}
