package app.util;

import app.geometry.Point2;
import app.geometry.Rect2;
import app.notes.model.CanvasItem;
import app.notes.model.Color2;
import app.notes.model.ImageItem;
import app.notes.model.InkStroke;
import app.notes.model.LessonItem;
import app.notes.model.PluginObject;
import app.notes.model.ShapeElement;
import app.notes.model.TextItem;
import app.pdf.PdfUtils;

import com.belvalin.core.tools.ShapeKind;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.pqc.crypto.xmss.BDS;

/**
 * List and shape helpers of the note model: removal by identity, shapes built from absolute
 * vertices, and dashing of outlines; closing after a failure; and the pieces of the XMSS key
 * and BDS state encoding that GraphicsUtils builds on.
 */
public final class CloseHelper {
    private CloseHelper() {
    }

    /**
     * A new, unselected item with item's content, which later edits of either leave apart: the
     * copy, paste and duplicate of the canvas. A text box is measured with measurer.
     */
    public static CanvasItem copyItem(CanvasItem item, PdfUtils measurer) {
        if (item instanceof InkStroke) {
            InkStroke stroke = (InkStroke) item;
            InkStroke copy = new InkStroke(stroke.tool, stroke.config, stroke.width, stroke.raw, stroke.smoothing, 0);
            copy.restoreSnapshot(stroke.createSnapshot());
            return copy;
        }
        if (item instanceof ShapeElement) {
            ShapeElement shape = (ShapeElement) item;
            return new ShapeElement(shape.kind, shape.start, shape.end, shape.strokeRgba, shape.strokeWidth, shape.fill,
                    shape.highlighted, shape.intensity, new ArrayList(shape.points), shape.dashed, shape.dashLength,
                    shape.gapLength);
        }
        if (item instanceof ImageItem) {
            ImageItem image = (ImageItem) item;
            return new ImageItem(image.source, image.bounds, image.zOrder, image.angle);
        }
        if (item instanceof TextItem) {
            TextItem text = (TextItem) item;
            return new TextItem(text.pos, text.width, text.height, text.text, text.color, text.pointSize, text.face, measurer);
        }
        if (item instanceof LessonItem) {
            LessonItem lesson = (LessonItem) item;
            return new LessonItem(lesson.title, lesson.html, lesson.rect, new ArrayList(lesson.annotations),
                    lesson.collapsed, lesson.stopped, lesson.meta);
        }
        if (item instanceof PluginObject) {
            // toJson carries the current rect and the locked flag, which is also the selection.
            PluginObject copy = new PluginObject(((PluginObject) item).toJson());
            copy.setSelected(false);
            return copy;
        }
        throw new IllegalArgumentException("cannot copy " + item);
    }

    /**
     * A snapshot of a note that later edits leave alone, for writing it while editing goes on: its pages with
     * copies of their items (copyItem; an item of another kind is kept as it is), and the note's facts.
     */
    public static app.notes.model.Document copyDocument(app.notes.model.Document document) {
        ArrayList pages = new ArrayList();
        for (Object each : document.pages) {
            app.notes.model.ItemGroup page = (app.notes.model.ItemGroup) each;
            ArrayList items = new ArrayList();
            for (Object item : page.items) {
                boolean copyable = item instanceof InkStroke || item instanceof ShapeElement || item instanceof ImageItem
                        || item instanceof TextItem || item instanceof LessonItem || item instanceof PluginObject;
                items.add(copyable ? copyItem((CanvasItem) item, item instanceof TextItem ? ((TextItem) item).measurer : null) : item);
            }
            pages.add(new app.notes.model.ItemGroup(page.width, page.height, items, page.columns, page.style, page.margins,
                    new ArrayList(page.children)));
        }
        return new app.notes.model.Document(pages, document.dpi, document.title, document.description, document.changed,
                document.file, new ArrayList(document.bookmarks), document.style, document.margins, document.flow,
                document.modifiedTime, new java.util.LinkedHashMap(document.attributes));
    }

    // Removes the first element that is this very object; true when one was removed
    public static boolean removeIdentical(Object item, List list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == item) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    public static void removeItem(Object item, List list) {
        removeIdentical(item, list);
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

    /** dashSegments, under the name GraphicsUtils calls */
    public static List l(List points, double dash, double gap, boolean closed, double phase) {
        return dashSegments(points, dash, gap, closed, phase);
    }

    public static boolean isFinite(Rect2 rect) {
        return Double.isFinite(rect.x) && Double.isFinite(rect.y) && Double.isFinite(rect.width) && Double.isFinite(rect.height);
    }

    // Finite, with no negative side
    public static boolean isValid(Rect2 rect) {
        return isFinite(rect) && rect.width >= 0.0d && rect.height >= 0.0d;
    }

    public static boolean isSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static boolean charEquals(char a, char b, boolean ignoreCase) {
        if (a == b) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperA = Character.toUpperCase(a);
        char upperB = Character.toUpperCase(b);
        return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB);
    }

    /**
     * Closes after a block: without a cause a failure to close is thrown; with one, it is added to
     * the cause as suppressed, and the caller rethrows the cause.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw CloseHelper.<RuntimeException>sneakyThrow(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /** Kotlin's checkRadix: the radix, when Character.digit accepts it */
    public static int f(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /** An encoded state must be there */
    public static void e(byte[] encoded) {
        if (encoded == null) {
            throw new NullPointerException("BDS state encoding is null");
        }
    }

    // Whether the encoding starts with this magic, as a big-endian int
    public static boolean w(int magic, byte[] encoded) {
        return encoded.length >= 4 && ((encoded[0] & 0xFF) << 24 | (encoded[1] & 0xFF) << 16 | (encoded[2] & 0xFF) << 8 | (encoded[3] & 0xFF)) == magic;
    }

    /**
     * Checks the 32 trailing bytes, the SHA-256 of prefix (when non-null) and the body before them,
     * as GraphicsUtils.encodeBdsState writes them, and returns the body's length.
     */
    public static int g(byte[] encoded, byte[] prefix) throws IOException {
        int bodyLength = encoded.length - 32;
        if (bodyLength < 0) {
            throw new IOException("BDS state encoding too short");
        }
        T3.b_2 digest = new T3.b_2();
        if (prefix != null) {
            digest.update(prefix, 0, prefix.length);
        }
        digest.update(encoded, 0, bodyLength);
        byte[] checksum = new byte[32];
        digest.d(0, checksum);
        if (!org.bouncycastle.util.Arrays.constantTimeAreEqual(32, checksum, 0, encoded, bodyLength)) {
            throw new IOException("BDS state checksum mismatch");
        }
        return bodyLength;
    }

    // A count read as an int, within [0, max]
    public static int O(DataInputStream in, int max, String what) throws IOException {
        int count = in.readInt();
        if (count < 0 || count > max) {
            throw new IOException("invalid " + what + " count: " + count);
        }
        return count;
    }

    // One BDS state: its length, then the real state in Java serial form
    public static void Z(DataOutputStream out, c5.a_2 state) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream objects = new ObjectOutputStream(bytes)) {
            objects.writeObject(state.real);
        }
        out.writeInt(bytes.size());
        bytes.writeTo(out);
    }

    // Reads back what Z wrote; the real state needs nothing from the reader context
    public static c5.a_2 M(DataInputStream in, K4.d_2 context) throws IOException {
        byte[] encoded = new byte[O(in, in.available(), "BDS state byte")];
        in.readFully(encoded);
        try (ObjectInputStream objects = new c5.w_2(BDS.class, new ByteArrayInputStream(encoded))) {
            Object state = objects.readObject();
            if (objects.available() != 0) {
                throw new IOException("unexpected data at end of BDS state");
            }
            return new c5.a_2((BDS) state);
        } catch (ClassNotFoundException e) {
            throw new IOException("unknown class in BDS state", e);
        }
    }

    /** The XMSS and XMSS^MT private keys, which BouncyCastle's post-quantum key factory reads */
    public static a4.a_2 k(F3.c_2 keyInfo) throws IOException {
        AsymmetricKeyParameter key = PrivateKeyFactory.createKey(keyInfo);
        return key == null ? null : new a4.a_2(key.isPrivate()) {
            @Override
            public AsymmetricKeyParameter real() {
                return key;
            }
        };
    }

    /** The page background pattern on screen, in the page's bounds and the clip, its cells aligned to the bounds. */
    public static void drawPagePattern(drawing.Canvas2 canvas, com.belvalin.core.model.PagePattern pattern, Color2 color,
            double spacing, Rect2 pageBounds, Rect2 clip) {
        drawPatternIn(canvas, pattern, color, spacing, pageBounds, clip);
    }

    /** The page background pattern over a PDF page's raster: in the page's own rectangle (page coordinates). */
    public static void drawPdfPagePattern(drawing.Canvas2 canvas, com.belvalin.core.model.PagePattern pattern, Color2 color,
            double spacing, Rect2 pageBounds, Rect2 pageRect, Rect2 clip) {
        drawPatternIn(canvas, pattern, color, spacing, pageRect, clip);
    }

    /** Lines, dots or a grid every spacing units from area's corner, 1 unit wide and 1.4 in dot radius, cut to clip. */
    private static void drawPatternIn(drawing.Canvas2 canvas, com.belvalin.core.model.PagePattern pattern, Color2 color,
            double spacing, Rect2 area, Rect2 clip) {
        double left = Math.max(area.x, clip.x);
        double top = Math.max(area.y, clip.y);
        double right = Math.min(area.x + area.width, clip.x + clip.width);
        double bottom = Math.min(area.y + area.height, clip.y + clip.height);
        if (pattern == com.belvalin.core.model.PagePattern.NONE || !(spacing > 0.0d) || !(right > left) || !(bottom > top)
                || (right - left) / spacing > 10000.0d || (bottom - top) / spacing > 10000.0d) {
            return;
        }
        double firstX = area.x + Math.ceil((left - area.x) / spacing) * spacing;
        double firstY = area.y + Math.ceil((top - area.y) / spacing) * spacing;
        if (pattern == com.belvalin.core.model.PagePattern.DOTS) {
            for (double y = firstY; y <= bottom; y += spacing) {
                for (double x = firstX; x <= right; x += spacing) {
                    canvas.fillCircle(new Point2(x, y), 1.4d, color);
                }
            }
            return;
        }
        for (double y = firstY; y <= bottom; y += spacing) {
            canvas.fillRect(new Rect2(left, y - 0.5d, right - left, 1.0d), color);
        }
        if (pattern == com.belvalin.core.model.PagePattern.GRID) {
            for (double x = firstX; x <= right; x += spacing) {
                canvas.fillRect(new Rect2(x - 0.5d, top, 1.0d, bottom - top), color);
            }
        }
    }

    /**
     * The page background pattern on a PDF page: lines, dots or a grid at multiples of spacing
     * (world units, aligned to the origin like the on-screen grid), inside bounds and clip. Lines
     * are 1 px wide and dots 1.4 px in radius at the canvas scale.
     */
    public static void drawPattern(app.pdf.PdfCanvas canvas, com.belvalin.core.model.PagePattern pattern, Color2 color,
            double spacing, Rect2 bounds, Rect2 clip) {
        double left = Math.max(bounds.x, clip.x);
        double top = Math.max(bounds.y, clip.y);
        double right = Math.min(bounds.x + bounds.width, clip.x + clip.width);
        double bottom = Math.min(bounds.y + bounds.height, clip.y + clip.height);
        if (pattern == com.belvalin.core.model.PagePattern.NONE || !(spacing > 0.0d) || !(right > left) || !(bottom > top)
                || (right - left) / spacing > 10000.0d || (bottom - top) / spacing > 10000.0d) {
            return;
        }
        double pixel = canvas.getAvgScale() > 0.0d ? 1.0d / canvas.getAvgScale() : 1.0d;
        canvas.setOpacity(bounds, color.alpha / 255.0d);
        if (pattern == com.belvalin.core.model.PagePattern.DOTS) {
            for (double y = Math.ceil(top / spacing) * spacing; y <= bottom; y += spacing) {
                for (double x = Math.ceil(left / spacing) * spacing; x <= right; x += spacing) {
                    canvas.fillCircle(new Point2(x, y), 1.4d * pixel, color);
                }
            }
        } else {
            app.pdf.PdfContent content = canvas.contentStream;
            content.setStrokingColor(color.red / 255.0f, color.green / 255.0f, color.blue / 255.0f);
            content.setLineWidth(1.0f);
            content.setLineDashPattern(new float[0], 0.0f);
            for (double y = Math.ceil(top / spacing) * spacing; y <= bottom; y += spacing) {
                content.moveTo(canvas.toPdfX(left), canvas.toPdfY(y));
                content.lineTo(canvas.toPdfX(right), canvas.toPdfY(y));
            }
            if (pattern == com.belvalin.core.model.PagePattern.GRID) {
                for (double x = Math.ceil(left / spacing) * spacing; x <= right; x += spacing) {
                    content.moveTo(canvas.toPdfX(x), canvas.toPdfY(top));
                    content.lineTo(canvas.toPdfX(x), canvas.toPdfY(bottom));
                }
            }
            content.stroke();
        }
        canvas.restoreState();
    }
}
