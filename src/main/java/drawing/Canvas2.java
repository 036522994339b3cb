package drawing;

import app.geometry.Point2;
import app.geometry.Rect2;
import app.notes.model.Color2;
import app.notes.model.ImageSource;
import app.pdf.PageBitmap;

import com.belvalin.core.pal.BlendMode;
import com.belvalin.core.pal.FillRule;

import fonts.Attachment;

import java.util.ArrayList;
import java.util.List;

/**
 * The surface the note model draws on, in world units: the screen renderer and the PDF writer.
 * A renderer implements one name of each pair (save or saveState, drawImage or drawImageFile, ...);
 * the other name hands on to it. Flat float arrays hold (x, y) pairs.
 */
public interface Canvas2 {
    void scale(double sx, double sy);

    void translate(double dx, double dy);

    void clipRect(Rect2 rect);

    void fillRect(Rect2 rect, Color2 color);

    void strokeRect(Rect2 rect, StrokeStyle style);

    void fillCircle(Point2 center, double radius, Color2 color);

    void fillEllipse(double radiusX, double radiusY, Point2 center, Color2 color);

    void strokeEllipse(Point2 center, double radiusX, double radiusY, StrokeStyle style);

    void fillPolygon(List points, Color2 color, FillRule rule);

    // An open line through the points
    void strokePolyline(List points, StrokeStyle style);

    void drawText(String text, Rect2 rect, Attachment font, Color2 color, RenderFlags flags);

    void drawRaster(PageBitmap raster, Rect2 dest);

    /** Draws a page's laid-out items (PageLayout.layout) that meet region. */
    default void drawPage(Rect2 region, List items) {
        for (Object item : items) {
            app.notes.model.CanvasItem canvasItem = (app.notes.model.CanvasItem) item;
            if (canvasItem.getOuterBounds().intersects(region)) {
                canvasItem.draw(this);
            }
        }
    }

    default void save() {
        saveState();
    }

    /** A drawing handed on to run after what is drawn now, in its own save and restore (CanvasRenderer.defer). */
    default void submit(T2.a_2 block) {
        save();
        try {
            block.a();
        } finally {
            restore();
        }
    }

    default void saveState() {
        save();
    }

    default void restore() {
        restoreState();
    }

    default void restoreState() {
        restore();
    }

    default void rotate(double degrees) {
        throw new UnsupportedOperationException("rotate");
    }

    // Draws the image file into dest, turned by rotationDegrees in its pixels and by angle
    // (radians) around the centre of dest
    default void drawImage(ImageSource image, Rect2 dest, int rotationDegrees, double angle) {
        drawImageFile(image, dest, rotationDegrees, angle);
    }

    default void drawImageFile(ImageSource image, Rect2 dest, int rotationDegrees, double angle) {
        drawImage(image, dest, rotationDegrees, angle);
    }

    // What follows, until restore, is painted at the given opacity
    default void beginAlphaLayer(Rect2 bounds, double alpha) {
        setOpacity(bounds, alpha);
    }

    default void setOpacity(Rect2 bounds, double alpha) {
        beginAlphaLayer(bounds, alpha);
    }

    // What follows, until restore, is blended onto what is below
    default void drawLayerWithBlend(Rect2 bounds, double alpha, BlendMode blend) {
        setBlendMode(bounds, alpha, blend);
    }

    default void setBlendMode(Rect2 bounds, double alpha, BlendMode blend) {
        drawLayerWithBlend(bounds, alpha, blend);
    }

    default void strokeOpenPath(List points, StrokeStyle style) {
        strokePolyline(points, style);
    }

    default void strokeClosedPath(List points, StrokeStyle style) {
        if (points.isEmpty()) {
            return;
        }
        ArrayList closed = new ArrayList(points);
        closed.add(points.get(0));
        strokePolyline(closed, style);
    }

    default void strokePoints(float[] pts, StrokeStyle style) {
        strokePointRange(pts, 0, pts.length / 2, style);
    }

    default void strokePointRange(float[] pts, int start, int count, StrokeStyle style) {
        strokePolyline(points(pts, start, count), style);
    }

    default void fillPathData(float[] data, Color2 color, FillRule rule, double blurRadius) {
        fillPolygon(points(data, 0, data.length / 2), color, rule);
    }

    default void fillBlurredCircle(double radius, double blurRadius, Point2 center, Color2 color) {
        fillCircle(center, radius, color);
    }

    default void fillCircles(float[] centers, float[] radii, Color2 color) {
        fillCircleRun(centers, radii, 0, radii.length, color);
    }

    // The circles and the quads joining each one to the next, which together cover a ribbon
    default void fillCircleRun(float[] centers, float[] radii, int start, int count, Color2 color) {
        for (int i = start; i < start + count; i++) {
            Point2 c = new Point2(centers[i * 2], centers[i * 2 + 1]);
            fillCircle(c, radii[i], color);
            if (i + 1 < start + count) {
                Point2 n = new Point2(centers[i * 2 + 2], centers[i * 2 + 3]);
                double len = c.distanceTo(n);
                if (len > 0.0d) {
                    double nx = -(n.y - c.y) / len;
                    double ny = (n.x - c.x) / len;
                    double r0 = radii[i];
                    double r1 = radii[i + 1];
                    List quad = List.of(new Point2(c.x + nx * r0, c.y + ny * r0), new Point2(n.x + nx * r1, n.y + ny * r1), new Point2(n.x - nx * r1, n.y - ny * r1), new Point2(c.x - nx * r0, c.y - ny * r0));
                    fillPolygon(quad, color, FillRule.NONZERO);
                }
            }
        }
    }

    default void drawTextAt(String text, double x, double y, Attachment font, Color2 color) {
        drawText(text, new Rect2(x, y, 1.0E6d, 1.0E6d), font, color, new RenderFlags());
    }

    default void drawRect(Rect2 rect, StrokeStyle style) {
        strokeRect(rect, style);
    }

    default void drawEllipse(Point2 center, double radiusX, double radiusY, StrokeStyle style) {
        strokeEllipse(center, radiusX, radiusY, style);
    }

    default void drawPolyline(List points, StrokeStyle style) {
        strokePolyline(points, style);
    }

    default void drawPolygon(List points, StrokeStyle style) {
        strokeClosedPath(points, style);
    }

    default void strokePath(float[] pts, StrokeStyle style) {
        strokePoints(pts, style);
    }

    default void strokeSegments(float[] pts, int start, int count, StrokeStyle style) {
        strokePointRange(pts, start, count, style);
    }

    default void fillPolygon(float[] centers, float[] radii, Color2 color) {
        fillCircles(centers, radii, color);
    }

    default void fillRibbon(float[] centers, float[] radii, int start, int count, Color2 color) {
        fillCircleRun(centers, radii, start, count, color);
    }

    default void fillPath(float[] data, Color2 color, FillRule rule, double blurRadius) {
        fillPathData(data, color, rule, blurRadius);
    }

    default void drawCap(double radius, double blurRadius, Point2 center, Color2 color) {
        fillBlurredCircle(radius, blurRadius, center, color);
    }

    default void fillBounds(Rect2 bounds, double alpha) {
        beginAlphaLayer(bounds, alpha);
    }

    default void beginLayer(Rect2 bounds, double alpha) {
        beginAlphaLayer(bounds, alpha);
    }

    default void beginLayer(Rect2 bounds, double alpha, BlendMode blend) {
        drawLayerWithBlend(bounds, alpha, blend);
    }

    default void endLayer() {
        restore();
    }

    // Runs a drawing block now, in its own save and restore (as submit); a renderer that batches can queue it
    default void enqueue(T2.a_2 block) {
        submit(block);
    }

    default void dispatch(T2.a_2 block) {
        enqueue(block);
    }

    static void fillPolygon(Canvas2 canvas, List points, Color2 color) {
        canvas.fillPolygon(points, color, FillRule.NONZERO);
    }

    static List points(float[] xy, int start, int count) {
        ArrayList out = new ArrayList(count);
        for (int i = start; i < start + count; i++) {
            out.add(new Point2(xy[i * 2], xy[i * 2 + 1]));
        }
        return out;
    }
}
