/*
 * Stores the corner and size as given, with no check on sign, and works out right, bottom and
 * center on each call. Every operation returns a new Rect2 rather than changing this one. Several
 * methods are second names for others (contains2, overlaps, expand, translate, getRight,
 * getBottom, getCenterX). Those that go through inflate or offset pick up a subclass's overrides.
 */
package app.geometry;

/**
 * An immutable axis-aligned rectangle given by its top-left corner and its size.
 */
public class Rect2 {
    public final double x;
    public final double y;
    public final double width;
    public final double height;
    /**
     * left and top are copies of x and y made at construction. equals and hashCode use only x, y,
     * width and height.
     */
    public final double left;
    public final double top;

    public Rect2(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.left = x;
        this.top = y;
    }

    /** The name the lesson panels use for {@link #copyOf}. */
    public static Rect2 copy(Rect2 r, double x, double y, double width, int mask) {
        return copyOf(r, x, y, width, mask);
    }

    /** The name the lesson panels use for {@link #copyOf}. */
    public static Rect2 copyDefault(Rect2 r, double x, double y, double width, int mask) {
        return copyOf(r, x, y, width, mask);
    }

    // Bits 1, 2 and 4 of the mask keep x, y and width of r; the height is always r's
    public static Rect2 copyOf(Rect2 r, double x, double y, double width, int mask) {
        // For example, copyOf(r, 5, 6, 7, 2) keeps r.y and gives x 5, width 7 and height r.height.
        return new Rect2((mask & 1) != 0 ? r.x : x, (mask & 2) != 0 ? r.y : y, (mask & 4) != 0 ? r.width : width, r.height);
    }

    public double getLeft() {
        return this.x;
    }

    public double getTop() {
        return this.y;
    }

    public double getWidth() {
        return this.width;
    }

    public double getHeight() {
        return this.height;
    }

    public double right() {
        return this.x + this.width;
    }

    public double bottom() {
        return this.y + this.height;
    }

    public double getRight() {
        return right();
    }

    public double getBottom() {
        return bottom();
    }

    public double getCenterX() {
        return centerX();
    }

    public double centerX() {
        return this.x + this.width / 2.0d;
    }

    public double centerY() {
        return this.y + this.height / 2.0d;
    }

    public Point2 center() {
        return new Point2(centerX(), centerY());
    }

    public Point2 topLeft() {
        return new Point2(this.x, this.y);
    }

    /**
     * Edges count as inside: for (0,0,10,10), the point (10,10) is contained.
     */
    public boolean contains(Point2 p) {
        return p.x >= this.x && p.x <= right() && p.y >= this.y && p.y <= bottom();
    }

    public boolean contains2(Point2 p) {
        return contains(p);
    }

    public boolean intersects(Rect2 o) {
        // Rectangles that only touch along an edge or at a corner count as intersecting.
        return this.x <= o.right() && o.x <= right() && this.y <= o.bottom() && o.y <= bottom();
    }

    public boolean overlaps(Rect2 o) {
        return intersects(o);
    }

    // Zero inside, else the distance to the nearest edge
    public double distanceTo(Point2 p) {
        // Each axis gap is zero when p lies between the two edges. For (0,0,10,10) and p at
        // (13,14), the gaps are 3 and 4, giving 5.
        double dx = Math.max(Math.max(this.x - p.x, 0.0d), p.x - right());
        double dy = Math.max(Math.max(this.y - p.y, 0.0d), p.y - bottom());
        return Math.hypot(dx, dy);
    }

    public Rect2 inflate(double d) {
        // Grows the rectangle by d on every side, and a negative d shrinks it. For example,
        // inflate(2) on (0,0,10,10) gives (-2,-2,14,14).
        return new Rect2(this.x - d, this.y - d, this.width + 2.0d * d, this.height + 2.0d * d);
    }

    public Rect2 expand(double d) {
        return inflate(d);
    }

    public Rect2 offset(double dx, double dy) {
        return new Rect2(this.x + dx, this.y + dy, this.width, this.height);
    }

    /**
     * This dispatches to offset, so on a Bounds it also returns a Bounds.
     */
    public Rect2 translate(double dx, double dy) {
        return offset(dx, dy);
    }

    public Rect2 union(Rect2 o) {
        // Builds the smallest rectangle that holds both. For example, (0,0,2,2) and (5,1,1,4) give
        // (0,0,6,5).
        double l = Math.min(this.x, o.x);
        double t = Math.min(this.y, o.y);
        return new Rect2(l, t, Math.max(right(), o.right()) - l, Math.max(bottom(), o.bottom()) - t);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Rect2)) {
            return false;
        }
        Rect2 r = (Rect2) o;
        // Any subclass instance with the same four values, such as a Bounds, is equal.
        return Double.compare(r.x, this.x) == 0 && Double.compare(r.y, this.y) == 0 && Double.compare(r.width, this.width) == 0 && Double.compare(r.height, this.height) == 0;
    }

    @Override
    public int hashCode() {
        return ((Double.hashCode(this.x) * 31 + Double.hashCode(this.y)) * 31 + Double.hashCode(this.width)) * 31 + Double.hashCode(this.height);
    }

    @Override
    public String toString() {
        return "Rect2(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
