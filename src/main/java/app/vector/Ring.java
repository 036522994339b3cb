/*
 * Builds the area and bounds in one pass, pairing each point with the next and wrapping the last
 * back to the first.
 */
package app.vector;

import app.geometry.Point2;

import java.util.List;

/** A closed fill ring with its signed area (positive when counter-clockwise) and bounding box. */
public final class Ring {
    public final List points;
    public final double area;
    public final double minX;
    public final double minY;
    public final double maxX;
    public final double maxY;

    public Ring(List points) {
        this.points = points;
        double area2 = 0.0;
        // With no points the loop never runs, so the area stays zero and the minimums and maximums
        // stay infinite.
        double minX = Double.POSITIVE_INFINITY, minY = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY, maxY = Double.NEGATIVE_INFINITY;
        int size = points.size();
        for (int i = 0; i < size; i++) {
            Point2 p = (Point2) points.get(i);
            Point2 q = (Point2) points.get((i + 1) % size);
            area2 += p.x * q.y - p.y * q.x;
            minX = Math.min(minX, p.x);
            minY = Math.min(minY, p.y);
            maxX = Math.max(maxX, p.x);
            maxY = Math.max(maxY, p.y);
        }
        // The sum is twice the shoelace area: for (0,0), (1,0), (0,1) it is 0 + 1 + 0 = 1, giving
        // 0.5.
        this.area = area2 / 2.0;
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }
}
