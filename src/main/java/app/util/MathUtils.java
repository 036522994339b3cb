package app.util;

import app.geometry.Point2;

import java.util.List;

/**
 * Number clamping and small plane-geometry helpers shared by the model and the renderers.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static double clamp(double v, double min, double max) {
        return v < min ? min : v > max ? max : v;
    }

    public static int clamp(int v, int min, int max) {
        return v < min ? min : v > max ? max : v;
    }

    public static float clamp(float v, float min, float max) {
        return v < min ? min : v > max ? max : v;
    }

    public static double clampDouble(double v, double min, double max) {
        return clamp(v, min, max);
    }

    public static int clampInt(int v, int min, int max) {
        return clamp(v, min, max);
    }

    public static float clampFloat(float v, float min, float max) {
        return clamp(v, min, max);
    }

    public static int coerceIn(int v, int min, int max) {
        return clamp(v, min, max);
    }

    public static double coerceIn(double v, double min, double max) {
        return clamp(v, min, max);
    }

    public static int o(int v, int min, int max) {
        return clamp(v, min, max);
    }

    public static double m(double v, double min, double max) {
        return clamp(v, min, max);
    }

    // An insertion index kept inside the list
    public static int clampIndex(int index, int min, int max) {
        return clamp(index, min, max);
    }

    public static double dot(Point2 a, Point2 b) {
        return a.x * b.x + a.y * b.y;
    }

    // Distance from p to the infinite line through a and b; to a itself when a and b coincide
    public static double pointLineDistance(Point2 p, Point2 a, Point2 b) {
        double len = a.distanceTo(b);
        if (len == 0.0d) {
            return p.distanceTo(a);
        }
        return Math.abs((b.x - a.x) * (a.y - p.y) - (a.x - p.x) * (b.y - a.y)) / len;
    }

    public static double distanceToLine(Point2 p, Point2 a, Point2 b) {
        return pointLineDistance(p, a, b);
    }

    // Distance from p to the segment a-b
    public static double distanceToSegment(Point2 p, Point2 a, Point2 b) {
        double dx = b.x - a.x;
        double dy = b.y - a.y;
        double lenSq = dx * dx + dy * dy;
        double t = lenSq == 0.0d ? 0.0d : clamp(((p.x - a.x) * dx + (p.y - a.y) * dy) / lenSq, 0.0d, 1.0d);
        return Math.hypot(p.x - (a.x + t * dx), p.y - (a.y + t * dy));
    }

    // Even-odd ray casting
    public static boolean polygonContains(List<Point2> polygon, Point2 p) {
        boolean inside = false;
        int n = polygon.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            Point2 a = polygon.get(i);
            Point2 b = polygon.get(j);
            if ((a.y > p.y) != (b.y > p.y) && p.x < (b.x - a.x) * (p.y - a.y) / (b.y - a.y) + a.x) {
                inside = !inside;
            }
        }
        return inside;
    }
}
