package app.polygon;

import app.geometry.Point2;

import java.util.List;

/** Polygon tests on rings of Point2. */
public final class PolygonUtils {
    private PolygonUtils() {
    }

    /** Whether point lies inside the closed ring, by the even-odd crossing count of a ray towards +x. */
    public static boolean containsPoint(List points, Point2 point) {
        boolean inside = false;
        int size = points.size();
        for (int i = 0, j = size - 1; i < size; j = i++) {
            Point2 a = (Point2) points.get(i);
            Point2 b = (Point2) points.get(j);
            if ((a.y > point.y) != (b.y > point.y)
                    && point.x < (b.x - a.x) * (point.y - a.y) / (b.y - a.y) + a.x) {
                inside = !inside;
            }
        }
        return inside;
    }
}
