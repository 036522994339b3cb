/*
 * Holds a point as two final doubles. Every arithmetic method returns a new Point2 and leaves this
 * one unchanged.
 */
package app.geometry;

/**
 * An immutable point or vector in world coordinates.
 */
public class Point2 {
    public static final Point2 ZERO = new Point2(0.0d, 0.0d);
    /**
     * This is the same instance as ZERO, so the two names compare equal even by reference.
     */
    public static final Point2 ORIGIN = ZERO;
    public final double x;
    public final double y;

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public Point2 plus(Point2 o) {
        return new Point2(this.x + o.x, this.y + o.y);
    }

    public Point2 minus(Point2 o) {
        return new Point2(this.x - o.x, this.y - o.y);
    }

    public Point2 times(double s) {
        return new Point2(this.x * s, this.y * s);
    }

    public double length() {
        return Math.hypot(this.x, this.y);
    }

    // A zero vector stays zero
    public Point2 normalized() {
        // For example, (3,4) has length 5, so the result is (0.6, 0.8).
        double len = length();
        return len == 0.0d ? ZERO : new Point2(this.x / len, this.y / len);
    }

    public double distanceTo(Point2 o) {
        return Math.hypot(this.x - o.x, this.y - o.y);
    }

    /**
     * Gives the same result as distanceTo, under a second name.
     */
    public double distance(Point2 o) {
        return distanceTo(o);
    }

    @Override
    public boolean equals(Object o) {
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches
        // Double.hashCode below. Any subclass instance, such as a Point, with the same coordinates
        // is equal.
        return o instanceof Point2 && Double.compare(((Point2) o).x, this.x) == 0 && Double.compare(((Point2) o).y, this.y) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.x) * 31 + Double.hashCode(this.y);
    }

    @Override
    public String toString() {
        return "Point2(x=" + this.x + ", y=" + this.y + ")";
    }
}
