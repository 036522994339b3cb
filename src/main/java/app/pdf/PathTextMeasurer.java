/*
 * Turns an Android Path into closed Contour polygons, and measures text width with a shared Paint.
 * flattenPath walks each contour of the path with PathMeasure and samples it at even arc-length
 * steps. It thins the samples with AppUtils.simplifyPolyline and emits one closed Contour for each
 * loop that keeps enough points. The two fields hold a Paint and a Path when built with no
 * arguments, or a pair of callbacks when built by the other constructors, so measureText2 works
 * only on an instance built without arguments.
 */
package app.pdf;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

import callbacks.IndexedCallback;
import app.collections.CollectionUtils2;
import app.collections.ListUtils2;
import functions.Action;
import functions.Callback;
import app.geometry.Point2;
import app.util.MathUtils;
import registry.Registry;
import app.vector.Contour;
import app.vector.ContourPoint;
import shape.TextStyle;
import app.util2.AppUtils;

public final class PathTextMeasurer {
    public static final PathTextMeasurer INSTANCE = new PathTextMeasurer(new IndexedCallback(21), new Registry(27));
    /**
     * Declared as Object because each constructor stores a different kind of value here; readers
     * must cast to the type their constructor stored.
     */
    public final Object path;
    public final Object paint;

    public PathTextMeasurer() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        this.path = new Path();
    }

    public static ArrayList flattenPath(Path path, double tolerance) {
        // The sampling step is tolerance/64 path units and the simplification tolerance is
        // tolerance/2000. With tolerance 64 the step is 1.0, so a contour 100 units long gets 100
        // steps and 101 samples; steps are clamped to 2..4096.
        double flatDeviation = tolerance / 64.0d;
        double cleanTolerance = tolerance / 2000.0d;
        PathMeasure measure = new PathMeasure(path, false);
        ArrayList contours = new ArrayList();
        float[] posPoint = new float[2];
        // Visits at most 4097 contours, and the loop also ends as soon as nextContour reports no
        // further contour.
        for (int index = 0; index <= 4096; index++) {
            float length = measure.getLength();
            // Contours no longer than 1e-4 produce nothing but still advance to the next contour
            // at the bottom of the loop.
            if (length > 1.0E-4d) {
                int steps = MathUtils.clamp((int) Math.ceil(length / flatDeviation), 2, 4096);
                ArrayList raw = new ArrayList(steps + 1);
                for (int step = 0; step <= steps; step++) {
                    // Positions that getPosTan cannot report are skipped, so raw may hold fewer
                    // than steps + 1 points.
                    if (measure.getPosTan((step * length) / steps, posPoint, null)) {
                        raw.add(new Point2(posPoint[0], posPoint[1]));
                    }
                }
                List simplified = raw;
                // Only three or more points with a positive tolerance are simplified. The
                // endpoints are forced into the mask, simplifyPolyline sets the interior entries,
                // and the marked points are copied out in their original order.
                if (raw.size() >= 3 && !(cleanTolerance <= 0.0d)) {
                    boolean[] keepMask = new boolean[raw.size()];
                    keepMask[0] = true;
                    keepMask[raw.size() - 1] = true;
                    AppUtils.simplifyPolyline(raw, keepMask, 0, raw.size() - 1, cleanTolerance);
                    ArrayList kept = new ArrayList(raw.size());
                    int size = raw.size();
                    for (int i = 0; i < size; i++) {
                        if (keepMask[i]) {
                            kept.add(raw.get(i));
                        }
                    }
                    simplified = kept;
                }
                // Loops with fewer than three kept points are dropped; after a repeated closing
                // point is removed below, a loop can end up with two points and is still emitted.
                if (simplified.size() >= 3) {
                    int lastSegmentIndex = simplified.size() - 1;
                    Point2 startPoint = (Point2) simplified.get(0);
                    Point2 endPoint = (Point2) simplified.get(lastSegmentIndex);
                    // Drop the closing point when it repeats the start
                    if (Math.abs(startPoint.x - endPoint.x) < 1.0E-4d && Math.abs(startPoint.y - endPoint.y) < 1.0E-4d) {
                        simplified = simplified.subList(0, lastSegmentIndex);
                    }
                    // The first point becomes the contour start and the rest become its points;
                    // the true flag marks the contour closed, which is why the repeated end point
                    // is not needed.
                    Point2 loopStart = (Point2) simplified.get(0);
                    Iterable rest = ListUtils2.drop(simplified, 1);
                    ArrayList contourPoints = new ArrayList(CollectionUtils2.collectionSizeOrDefault(rest, 10));
                    for (Object point : rest) {
                        contourPoints.add(new ContourPoint((Point2) point));
                    }
                    contours.add(new Contour(loopStart, contourPoints, true));
                }
            }
            if (!measure.nextContour()) {
                break;
            }
        }
        return contours;
    }

    /**
     * Synchronized because every call reconfigures the one shared Paint before measuring. Empty
     * text or a non-positive size returns 0 without touching the Paint.
     */
    public synchronized double measureText2(String text, TextStyle style) {
        if (text.length() == 0 || style.size <= 0.0d) {
            return 0.0d;
        }
        Paint textPaint = (Paint) this.paint;
        boolean bold = style.bold;
        double size = style.size;
        boolean italic = style.italic;
        // The values match Typeface.NORMAL, BOLD, ITALIC and BOLD_ITALIC (0, 1, 2, 3).
        int typefaceStyle = (bold && italic) ? 3 : bold ? 1 : italic ? 2 : 0;
        String family = style.family;
        textPaint.setTypeface(Typeface.create(family == null ? "sans-serif" : family, typefaceStyle));
        textPaint.setTextSize((float) size);
        // Paint letter spacing is in ems, so the absolute spacing is divided by the size: spacing
        // 2 at size 20 becomes 0.1.
        textPaint.setLetterSpacing((float) (style.letterSpacing / size));
        return ((Paint) this.paint).measureText(text);
    }

    /** The hooks an export draws through: path gives an item's replaced bounds (or null), paint draws on a page (page, canvas, bounds). */
    public PathTextMeasurer(Callback path, kotlin.jvm.functions.Function3 paint) {
        this.path = path;
        this.paint = paint;
    }

    /**
     * Unlike the constructor above, this one stores the callback in paint and the action in path.
     */
    public PathTextMeasurer(Callback callback, Action action) {
        this.paint = callback;
        this.path = action;
    }
}
