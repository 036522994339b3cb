package app.util;

import app.geometry.Point2;
import app.geometry.Rect2;
import app.notes.model.Color2;
import app.notes.model.ShapeElement;

import com.belvalin.core.tools.ShapeKind;

import java.util.ArrayList;
import java.util.List;

/**
 * List and shape helpers of the note model: removal by identity, shapes built from absolute
 * vertices, and dashing of outlines.
 */
public final class CloseHelper {
    private CloseHelper() {
    }

    // Removes the first element that is this very object; true when one was removed
    public static boolean containsIdentical(Object item, List list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == item) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    public static void removeItem(Object item, List list) {
        containsIdentical(item, list);
    }

    public static boolean isNonEmpty(Rect2 rect) {
        return rect.width > 0.0d && rect.height > 0.0d;
    }

    // Each point as fractions of the box; a side of zero length maps to 0
    public static ArrayList<Point2> toRelativePoints(List points, Rect2 box) {
        ArrayList<Point2> out = new ArrayList<>(points.size());
        for (Object o : points) {
            Point2 p = (Point2) o;
            out.add(new Point2(box.width == 0.0d ? 0.0d : (p.x - box.x) / box.width, box.height == 0.0d ? 0.0d : (p.y - box.y) / box.height));
        }
        return out;
    }

    /**
     * A shape through absolute vertices: lines and arrows run from the first vertex to the last,
     * polylines, polygons and curves keep their vertices relative to their bounds, and the other
     * kinds fill their bounds.
     */
    public static ShapeElement createShape(ShapeKind kind, List vertices, Color2 stroke, double width, Color2 fill, boolean highlighted, double intensity, boolean dashed, double dashLength, double gapLength) {
        if (kind == ShapeKind.LINE || kind == ShapeKind.ARROW) {
            return new ShapeElement(kind, (Point2) vertices.get(0), (Point2) vertices.get(vertices.size() - 1), stroke, width, fill, highlighted, intensity, null, dashed, dashLength, gapLength);
        }
        double minX = Double.POSITIVE_INFINITY;
        double minY = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY;
        double maxY = Double.NEGATIVE_INFINITY;
        for (Object o : vertices) {
            Point2 p = (Point2) o;
            minX = Math.min(minX, p.x);
            minY = Math.min(minY, p.y);
            maxX = Math.max(maxX, p.x);
            maxY = Math.max(maxY, p.y);
        }
        Rect2 bounds = new Rect2(minX, minY, maxX - minX, maxY - minY);
        boolean pointKind = kind == ShapeKind.POLYLINE || kind == ShapeKind.POLYGON || kind == ShapeKind.CURVE;
        return new ShapeElement(kind, bounds.topLeft(), new Point2(bounds.right(), bounds.bottom()), stroke, width, fill, highlighted, intensity, pointKind ? toRelativePoints(vertices, bounds) : null, dashed, dashLength, gapLength);
    }

    public static ShapeElement fromVertices(ShapeKind kind, List vertices, Color2 stroke, double width, Color2 fill, boolean highlighted, double intensity, boolean dashed, double dashLength, double gapLength) {
        return createShape(kind, vertices, stroke, width, fill, highlighted, intensity, dashed, dashLength, gapLength);
    }

    /**
     * The dashes along a polyline (closed back to its start when closed): runs of dash length with
     * gaps between, the pattern starting phase into its period. Without a positive dash and gap the
     * whole outline is one run.
     */
    public static List<List<Point2>> dashSegments(List points, double dash, double gap, boolean closed, double phase) {
        ArrayList<Point2> path = new ArrayList<>(points);
        if (closed && !path.isEmpty()) {
            path.add(path.get(0));
        }
        ArrayList<List<Point2>> dashes = new ArrayList<>();
        if (!(dash > 0.0d) || !(gap > 0.0d) || path.size() < 2) {
            if (path.size() >= 2) {
                dashes.add(path);
            }
            return dashes;
        }
        double period = dash + gap;
        double pos = ((phase % period) + period) % period;
        boolean on = pos < dash;
        double left = on ? dash - pos : period - pos;
        ArrayList<Point2> current = on ? new ArrayList<>() : null;
        if (on) {
            current.add(path.get(0));
        }
        for (int i = 1; i < path.size(); i++) {
            Point2 a = path.get(i - 1);
            Point2 b = path.get(i);
            double len = a.distanceTo(b);
            double done = 0.0d;
            while (len - done > left) {
                done += left;
                Point2 cut = new Point2(a.x + (b.x - a.x) * done / len, a.y + (b.y - a.y) * done / len);
                if (on) {
                    current.add(cut);
                    dashes.add(current);
                    current = null;
                } else {
                    current = new ArrayList<>();
                    current.add(cut);
                }
                on = !on;
                left = on ? dash : gap;
            }
            left -= len - done;
            if (on) {
                current.add(b);
            }
        }
        if (on && current.size() >= 2) {
            dashes.add(current);
        }
        return dashes;
    }
}
