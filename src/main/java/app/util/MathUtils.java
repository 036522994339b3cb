package app.util;

import app.geometry.Point2;

import bezier.CubicBezier;

import java.util.List;

/**
 * Number clamping and small plane-geometry helpers shared by the model and the renderers; and
 * the string resources that composables read under this name (stringResource and its forms), handed
 * on to the resource readers of the Compose stand-in.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static String stringResource(int id, Object composer) {
        return Q.c_2.Y(id, composer);
    }

    public static String stringResource(int id, Object[] formatArgs, Object composer) {
        return Q.c_2.Z(id, formatArgs, composer);
    }

    public static String getString(int id, Object composer) {
        return Q.c_2.Y(id, composer);
    }

    public static String formatResource(int id, Object[] formatArgs, Object composer) {
        return Q.c_2.Z(id, formatArgs, composer);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Object composer) {
        return Q.c_2.Z(id, formatArgs, composer);
    }

    public static String pluralStringResource(int id, int count, Object[] formatArgs, Object composer) {
        return Q.c_2.N(id, count, formatArgs, composer);
    }

    /** sortedWith: a new list of items in comparator's order. */
    public static <T> java.util.List<T> sortedWith(Iterable<? extends T> items, java.util.Comparator<? super T> comparator) {
        return G2.o_2.p1(items, comparator);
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

    /** A comparable value (a Dp) kept between two others. */
    public static <T extends Comparable<T>> T clampDp(T v, T min, T max) {
        return v.compareTo(min) < 0 ? min : v.compareTo(max) > 0 ? max : v;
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

    // The point at t on the curve
    public static Point2 evaluateCurve(CubicBezier b, double t) {
        double u = 1.0d - t;
        double w0 = u * u * u;
        double w1 = 3.0d * u * u * t;
        double w2 = 3.0d * u * t * t;
        double w3 = t * t * t;
        return new Point2(w0 * b.p0.x + w1 * b.p1.x + w2 * b.p2.x + w3 * b.p3.x,
                w0 * b.p0.y + w1 * b.p1.y + w2 * b.p2.y + w3 * b.p3.y);
    }

    /**
     * Least-squares cubic through the points at the given parameters, from the first point to the
     * last, leaving along startTangent and arriving back along endTangent (which points into the
     * stroke). When the fit puts a control point behind its end, both sit a third of the chord out.
     */
    public static CubicBezier fitCurve(List points, double[] params, Point2 startTangent, Point2 endTangent) {
        Point2 first = (Point2) points.get(0);
        Point2 last = (Point2) points.get(points.size() - 1);
        double c00 = 0.0d;
        double c01 = 0.0d;
        double c11 = 0.0d;
        double x0 = 0.0d;
        double x1 = 0.0d;
        for (int i = 0; i < points.size(); i++) {
            double t = params[i];
            double u = 1.0d - t;
            double b1 = 3.0d * u * u * t;
            double b2 = 3.0d * u * t * t;
            Point2 a1 = startTangent.times(b1);
            Point2 a2 = endTangent.times(b2);
            c00 += dot(a1, a1);
            c01 += dot(a1, a2);
            c11 += dot(a2, a2);
            Point2 rest = ((Point2) points.get(i)).minus(first.times(u * u * u + b1).plus(last.times(b2 + t * t * t)));
            x0 += dot(a1, rest);
            x1 += dot(a2, rest);
        }
        double det = c00 * c11 - c01 * c01;
        double alpha1 = det == 0.0d ? 0.0d : (x0 * c11 - x1 * c01) / det;
        double alpha2 = det == 0.0d ? 0.0d : (c00 * x1 - c01 * x0) / det;
        double chord = first.distanceTo(last);
        if (alpha1 < 1.0E-6d * chord || alpha2 < 1.0E-6d * chord) {
            alpha1 = chord / 3.0d;
            alpha2 = alpha1;
        }
        return new CubicBezier(first, first.plus(startTangent.times(alpha1)), last.plus(endTangent.times(alpha2)), last);
    }

    // The largest distance from a point to the curve at its parameter
    public static double maxFitError(List points, CubicBezier b, double[] params) {
        double max = 0.0d;
        for (int i = 0; i < points.size(); i++) {
            max = Math.max(max, evaluateCurve(b, params[i]).distanceTo((Point2) points.get(i)));
        }
        return max;
    }

    // Whether the list holds this very object
    public static boolean containsItem(List list, Object item) {
        for (Object o : list) {
            if (o == item) {
                return true;
            }
        }
        return false;
    }

    // Removes the first element that is this very object
    public static void removeItem(List list, Object item) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == item) {
                list.remove(i);
                return;
            }
        }
    }

    // The ints from start up to end, end left out
    /** The progression with step 2 over range (Kotlin's step 2): every other index. */
    public static Z2.e_2 everyOther(Z2.e_2 range) {
        return new Z2.e_2(range.b, range.n, range.A > 0 ? 2 : -2);
    }

    public static Z2.e_2 everySecond(Z2.e_2 range) {
        return everyOther(range);
    }

    /** Whether a point, such as an item's centre, lies inside the polygon (the lasso selection). */
    public static boolean containsCenter(List<Point2> polygon, Point2 p) {
        return polygonContains(polygon, p);
    }

    /** The union of two rectangles, where a missing first one gives the second. */
    public static app.geometry.Rect2 union(app.geometry.Rect2 a, app.geometry.Rect2 b) {
        return a == null ? b : a.union(b);
    }

    public static Z2.g_2 until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new Z2.g_2(1, 0) : new Z2.g_2(start, end - 1);
    }

    public static Z2.g_2 range(int start, int end) {
        return until(start, end);
    }

    /**
     * The (page, item) pairs of the items, the page of each found through pageOf; null when some
     * item is on no page.
     */
    public static List resolveItems(List items, T2.c_2 pageOf) {
        java.util.ArrayList pairs = new java.util.ArrayList(items.size());
        for (Object item : items) {
            Object page = pageOf.h(item);
            if (page == null) {
                return null;
            }
            pairs.add(new F2.h_2(page, item));
        }
        return pairs;
    }
    /** resolvePagePadding, under the name the page exporters call. */
    public static app.notes.model.Color2 resolveColor(app.notes.model.ItemGroup page, app.notes.model.Document document, app.notes.model.Color2 fallback) {
        return resolvePagePadding(page, document, fallback);
    }

    /** The page's own colour, else the document's, else the given default (which may be null). */
    public static app.notes.model.Color2 resolvePagePadding(app.notes.model.ItemGroup page, app.notes.model.Document document, app.notes.model.Color2 fallback) {
        if (page.style != null && page.style.pageColor != null) {
            return page.style.pageColor;
        }
        if (document != null && document.style != null && document.style.pageColor != null) {
            return document.style.pageColor;
        }
        return fallback;
    }

    // The first match of matcher at or after start, or null (Regex.find)
    public static app.text.RegexMatch findMatch(java.util.regex.Matcher matcher, int start, CharSequence input) {
        return matcher.find(start) ? new c3.c_2(matcher, input) : null;
    }

    // The spacing of a page's background pattern in page units: the page's own, else the document's, else the
    // default 64, kept within 16 to 200 as the other pattern drawers keep it.
    public static double patternScale(app.notes.model.Document document, app.notes.model.ItemGroup page) {
        Double spacing = page.style != null ? page.style.spacing : null;
        if (spacing == null && document != null && document.style != null) {
            spacing = document.style.spacing;
        }
        return clamp(spacing != null ? spacing : 64.0d, 16.0d, 200.0d);
    }

    // The power-of-two multiple of a background pattern's spacing whose period is at least
    // 16 px at the given pixels per unit, so zooming out thins the pattern instead of crowding it.
    public static double snapStep(double spacing, double scale) {
        double multiple = 1.0d;
        if (!(spacing > 0.0d) || !(scale > 0.0d) || Double.isInfinite(spacing * scale)) {
            return multiple;
        }
        while (spacing * multiple * scale < 16.0d) {
            multiple *= 2.0d;
        }
        return multiple;
    }

    // offset wrapped into [0, period); 0 for a period that is not positive
    public static double wrapPhase(double offset, double period) {
        if (!(period > 0.0d) || Double.isInfinite(period)) {
            return 0.0d;
        }
        double phase = offset % period;
        return phase < 0.0d ? phase + period : phase;
    }

    // rect in the coordinates of extent, mapped into frame with one scale (extent fitted and centred)
    public static app.geometry.Rect2 mapInto(app.geometry.Rect2 rect, app.geometry.Rect2 extent, app.geometry.Rect2 frame) {
        double scale = Math.min(extent.width > 0.0d ? frame.width / extent.width : 1.0d,
                extent.height > 0.0d ? frame.height / extent.height : 1.0d);
        double left = frame.x + (frame.width - extent.width * scale) / 2.0d;
        double top = frame.y + (frame.height - extent.height * scale) / 2.0d;
        return new app.geometry.Rect2(left + (rect.x - extent.x) * scale, top + (rect.y - extent.y) * scale,
                rect.width * scale, rect.height * scale);
    }

    /** (a - b) * t + c: with a the end, b and c the start, the point at fraction t of the way. */
    public static double interpolate(double a, double b, double t, double c) {
        return (a - b) * t + c;
    }

    /** The back handler of a screen (Compose's BackHandler, Q.c_2.a): while enabled, the back key runs onBack. */
    public static void backHandler(boolean enabled, functions.Action onBack, app.compose.Composer composer, int changed, int defaults) {
        Q.c_2.a(enabled, onBack, composer, changed, defaults);
    }
}
