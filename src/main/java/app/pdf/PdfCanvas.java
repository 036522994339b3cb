/*
 * Implements the Canvas2 drawing interface by writing vector paths, fills, strokes and images into
 * a PDFBox page content stream. Every app coordinate passes through toPdfX/toPdfY, an affine map
 * built from offsetX/offsetY and scaleX/scaleY. scaleY starts negative, so app y grows downward
 * while PDF y grows upward. translate and scale edit that map, and saveState/restoreState push and
 * pop it together with the PDF graphics state so the two stay in step. setOpacity and setBlendMode
 * push state themselves, and each must be followed by a restoreState.
 */
package app.pdf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.LruCache;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.graphics.blend.BlendMode;
import com.tom_roush.pdfbox.pdmodel.graphics.blend.SeparableBlendMode;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import com.belvalin.core.pal.FillRule;

import java.io.File;
import java.util.List;

import F2.IllegalState;
import F2.ValuePair;
import fonts.Attachment;
import drawing.Canvas2;
import drawing.RenderFlags;
import drawing.StrokeStyle;
import collections.Deque;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.util.MathUtils;
import app.notes.model.Color2;
import app.notes.model.ImageSource;
import U2.NullChecks;

public final class PdfCanvas implements Canvas2 {
    public final PdfContent contentStream;
    public double offsetX;
    public double offsetY;
    public final PDDocument document;
    public double scaleX;
    public double scaleY;
    // Saved {offsetX, offsetY, scaleX, scaleY} for each saveState()
    public final Deque<double[]> stateStack = new Deque<>();

    /**
     * scale sets both axes and scaleY is its negation: with scale 0.5 and offsetY 800, app y = 100
     * maps to PDF y = 750.
     */
    public PdfCanvas(PDPageContentStream contentStream, PDDocument document, double offsetX, double offsetY, double scale) {
        NullChecks.checkParameter("doc", document);
        this.contentStream = new PdfContent(contentStream);
        this.document = document;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scaleX = scale;
        this.scaleY = -scale;
    }

    public static PDExtendedGraphicsState createGraphicsState(double opacity, SeparableBlendMode separableBlendMode) {
        // Opacity is clamped to 0..1 and applied to both fill and stroke alpha; with a null blend
        // mode the state leaves the blend mode unset.
        float alpha = (float) MathUtils.clamp(opacity, 0.0d, 1.0d);
        PDExtendedGraphicsState graphicsState = new PDExtendedGraphicsState();
        graphicsState.setNonStrokingAlphaConstant(alpha);
        graphicsState.setStrokingAlphaConstant(alpha);
        if (separableBlendMode != null) {
            graphicsState.setBlendMode(separableBlendMode);
        }
        return graphicsState;
    }

    public final void applyStroke(StrokeStyle strokeStyle) {
        Color2 color = strokeStyle.color;
        this.contentStream.setStrokingColor(color.red / 255.0f, color.green / 255.0f, color.blue / 255.0f);
        // PDF line width is a single number, so the width is scaled by the average of the two axis
        // scales and floored at 0.05.
        float lineWidth = (float) (getAvgScale() * strokeStyle.width);
        this.contentStream.setLineWidth(lineWidth < 0.05f ? 0.05f : lineWidth);
        // Style 1 means round caps and round joins in the PDF line settings.
        this.contentStream.setLineCapStyle(1);
        this.contentStream.setLineJoinStyle(1);
        if (strokeStyle.dashed) {
            float dashLength = (float) (getAvgScale() * strokeStyle.dashLength);
            float dash = dashLength < 0.1f ? 0.1f : dashLength;
            float gapLength = (float) (getAvgScale() * strokeStyle.gapLength);
            // Dash and gap are scaled the same way and each floored at 0.1. The empty array in the
            // other branch restores solid lines, which matters because a dash pattern stays in the
            // graphics state for later strokes.
            this.contentStream.setLineDashPattern(new float[]{dash, gapLength < 0.1f ? 0.1f : gapLength}, 0.0f);
        } else {
            this.contentStream.setLineDashPattern(new float[0], 0.0f);
        }
    }

    public final void appendEllipse(Point2 center, double radiusX, double radiusY) {
        double cx = center.x;
        double cy = center.y;
        double right = cx + radiusX;
        this.contentStream.moveTo(toPdfX(right), toPdfY(cy));
        // Control point offsets of a cubic Bezier approximating a quarter ellipse
        double controlY = radiusY * 0.5522847498307936d;
        double controlX = radiusX * 0.5522847498307936d;
        double bottom = cy + radiusY;
        double left = cx - radiusX;
        double top = cy - radiusY;
        // Four quarter arcs run from the right point through (cx, cy + ry), the left point and
        // (cx, cy - ry) back to the start, each control point offset along its tangent by the
        // factor.
        curveTo(this, right, cy + controlY, cx + controlX, bottom, cx, bottom);
        curveTo(this, cx - controlX, bottom, left, cy + controlY, left, cy);
        curveTo(this, left, cy - controlY, cx - controlX, top, cx, top);
        curveTo(this, cx + controlX, top, right, cy - controlY, right, cy);
        this.contentStream.closePath();
    }

    public final void drawBitmap(Bitmap bitmap, Rect2 rect, boolean multiply) {
        // Recycled bitmaps and empty or inverted rects draw nothing.
        if (bitmap.isRecycled()) {
            return;
        }
        double width = rect.width;
        double height = rect.height;
        if (width <= 0.0d || height <= 0.0d) {
            return;
        }
        PDImageXObject pdfImage = PdfContent.createFromImage(this.document, bitmap);
        float x = toPdfX(rect.x);
        // PDF images are anchored at their lower-left corner. With the constructor's negative
        // scaleY, the rect's bottom edge maps to the lowest PDF y, so that edge is the anchor.
        float y = toPdfY(rect.bottom());
        // Absolute scales keep the size positive even though scaleY is negative.
        float drawWidth = (float) (Math.abs(this.scaleX) * rect.width);
        float drawHeight = (float) (Math.abs(this.scaleY) * height);
        // Multiply is set inside its own save/restore pair so the blend mode does not carry over
        // to later drawing; the transform stack is not touched.
        if (multiply) {
            this.contentStream.saveGraphicsState();
            PDExtendedGraphicsState graphicsState = new PDExtendedGraphicsState();
            graphicsState.setBlendMode(BlendMode.MULTIPLY);
            this.contentStream.setGraphicsStateParameters(graphicsState);
            this.contentStream.drawImage(pdfImage, x, y, drawWidth, drawHeight);
            this.contentStream.restoreGraphicsState();
            return;
        }
        this.contentStream.drawImage(pdfImage, x, y, drawWidth, drawHeight);
    }

    public final void appendPolyline(List list, boolean close) {
        // Requires at least one point, since the first is read unconditionally; the stroke and
        // fill callers check the count first.
        this.contentStream.moveTo(toPdfX(((Point2) list.get(0)).x), toPdfY(((Point2) list.get(0)).y));
        int size = list.size();
        for (int i = 1; i < size; i++) {
            this.contentStream.lineTo(toPdfX(((Point2) list.get(i)).x), toPdfY(((Point2) list.get(i)).y));
        }
        if (close) {
            this.contentStream.closePath();
        }
    }

    public final void appendRect(Rect2 rect) {
        this.contentStream.moveTo(toPdfX(rect.x), toPdfY(rect.y));
        this.contentStream.lineTo(toPdfX(rect.right()), toPdfY(rect.y));
        this.contentStream.lineTo(toPdfX(rect.right()), toPdfY(rect.bottom()));
        this.contentStream.lineTo(toPdfX(rect.x), toPdfY(rect.bottom()));
        this.contentStream.closePath();
    }

    /**
     * Example: scaleX 2 and scaleY -1 give 1.5.
     */
    public final double getAvgScale() {
        return (Math.abs(this.scaleX) + Math.abs(this.scaleY)) / 2.0d;
    }

    public final void setFillColor(Color2 color) {
        this.contentStream.setNonStrokingColor(color.red / 255.0f, color.green / 255.0f, color.blue / 255.0f);
    }

    public final float toPdfX(double x) {
        return (float) ((x * this.scaleX) + this.offsetX);
    }

    public final float toPdfY(double y) {
        return (float) ((y * this.scaleY) + this.offsetY);
    }

    /**
     * Maps all three points of a cubic segment before appending it to the stream.
     */
    public static final void curveTo(PdfCanvas pdfCanvas, double x1, double y1, double x2, double y2, double x3, double y3) {
        pdfCanvas.contentStream.curveTo(pdfCanvas.toPdfX(x1), pdfCanvas.toPdfY(y1), pdfCanvas.toPdfX(x2), pdfCanvas.toPdfY(y2), pdfCanvas.toPdfX(x3), pdfCanvas.toPdfY(y3));
    }

    @Override // drawing.Canvas2
    public final void clipRect(Rect2 rect) {
        NullChecks.checkParameter("rect", rect);
    }

    @Override // drawing.Canvas2
    public final void drawImageFile(ImageSource image, Rect2 dest, int rotationDegrees, double angle) {
        Integer maxSize = 4096;
        NullChecks.checkParameter("image", image);
        File file = image.file;
        NullChecks.checkParameter("dest", dest);
        double height = dest.height;
        double width = dest.width;
        if (width <= 0.0d || height <= 0.0d) {
            return;
        }
        // Odd quarter turns such as 90 or 270 swap the bitmap's width and height.
        boolean rotated = rotationDegrees % 180 != 0;
        LruCache cache = SvgRenderer.bitmapCache;
        String path = file.getPath();
        NullChecks.checkExpression("getPath(...)", path);
        ValuePair size;
        // When fileExists returns true, each side is the drawn pixel size times four, clamped to
        // 1..4096, so width 100 at |scaleX| 0.75 asks for 300. Otherwise a 4096 by 4096 size is
        // requested.
        if (SvgRenderer.fileExists(path)) {
            // Load at four times the drawn size; sides swap for quarter turns
            int targetWidth = MathUtils.clamp((int) ((Math.abs(this.scaleX) * width) * 4.0d), 1, 4096);
            int targetHeight = MathUtils.clamp((int) ((Math.abs(this.scaleY) * height) * 4.0d), 1, 4096);
            size = rotated ? new ValuePair(targetHeight, targetWidth) : new ValuePair(targetWidth, targetHeight);
        } else {
            size = new ValuePair(maxSize, maxSize);
        }
        int bitmapWidth = ((Number) size.first).intValue();
        int bitmapHeight = ((Number) size.second).intValue();
        String filePath = file.getPath();
        NullChecks.checkExpression("getPath(...)", filePath);
        Bitmap bitmap = SvgRenderer.loadBitmap(bitmapWidth, bitmapHeight, filePath);
        if (bitmap == null) {
            return;
        }
        // Normalizes any integer, including negatives, to 0..359, so -90 becomes 270; the bitmap
        // is then rotated by that many degrees into a new bitmap.
        int rotation = ((rotationDegrees % 360) + 360) % 360;
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            NullChecks.checkExpression("createBitmap(...)", bitmap);
        }
        // With no free rotation the image is drawn by drawBitmap like any other bitmap.
        if (angle == 0.0d) {
            drawBitmap(bitmap, dest, false);
            return;
        }
        if (bitmap.isRecycled()) {
            return;
        }
        PDImageXObject pdfImage = PdfContent.createFromImage(this.document, bitmap);
        double scaledWidth = Math.abs(this.scaleX) * width;
        double scaledHeight = Math.abs(this.scaleY) * height;
        float centerX = toPdfX(dest.centerX());
        float centerY = toPdfY(dest.centerY());
        // angle is in radians, as Math.cos and Math.sin expect.
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double halfWidth = scaledWidth / 2.0d;
        double halfHeight = scaledHeight / 2.0d;
        // The matrix maps the image's unit square to a scaledWidth by scaledHeight box, turned
        // clockwise on the PDF page for a positive angle. It is shifted so the square's center
        // (0.5, 0.5) lands on dest's center: e + a/2 + c/2 works out to centerX and f + b/2 + d/2
        // to centerY.
        this.contentStream.drawImage(pdfImage, new com.tom_roush.pdfbox.util.Matrix((float) (scaledWidth * cos), (float) ((-scaledWidth) * sin), (float) (scaledHeight * sin), (float) (scaledHeight * cos), (float) ((centerX - (halfWidth * cos)) - (halfHeight * sin)), (float) (((halfWidth * sin) + centerY) - (halfHeight * cos))));
    }

    @Override // drawing.Canvas2
    public final void drawRaster(PageBitmap rasterImage, Rect2 rect) {
        NullChecks.checkParameter("raster", rasterImage);
        PageBitmap raster = rasterImage instanceof PageBitmap ? rasterImage : null;
        if (raster == null) {
            return;
        }
        // Rasters without a live bitmap are skipped.
        Bitmap bitmap = raster.bitmap;
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        drawBitmap(bitmap, rect, false);
    }

    @Override // drawing.Canvas2
    public final void drawText(String text, Rect2 rect, Attachment font, Color2 color, RenderFlags renderFlags) {
        NullChecks.checkParameter("text", text);
        NullChecks.checkParameter("font", font);
        NullChecks.checkParameter("color", color);
        NullChecks.checkParameter("flags", renderFlags);
    }

    @Override // drawing.Canvas2
    public final void fillCircle(Point2 center, double radius, Color2 color) {
        NullChecks.checkParameter("center", center);
        NullChecks.checkParameter("color", color);
        fillEllipse(radius, radius, center, color);
    }

    @Override // drawing.Canvas2
    public final void fillEllipse(double radiusX, double radiusY, Point2 center, Color2 color) {
        NullChecks.checkParameter("center", center);
        NullChecks.checkParameter("color", color);
        // Zero or negative radii draw nothing rather than appending a degenerate path.
        if (radiusX <= 0.0d || radiusY <= 0.0d) {
            return;
        }
        setFillColor(color);
        appendEllipse(center, radiusX, radiusY);
        this.contentStream.fill();
    }

    @Override // drawing.Canvas2
    public final void fillPolygon(List list, Color2 color, FillRule fillRule) {
        NullChecks.checkParameter("color", color);
        NullChecks.checkParameter("rule", fillRule);
        // Fewer than three points cannot enclose an area and are ignored. Any rule other than
        // EVEN_ODD fills with the PDF nonzero winding rule.
        if (list.size() < 3) {
            return;
        }
        setFillColor(color);
        appendPolyline(list, true);
        if (fillRule == FillRule.EVEN_ODD) {
            this.contentStream.fillEvenOdd();
        } else {
            this.contentStream.fill();
        }
    }

    @Override // drawing.Canvas2
    public final void fillRect(Rect2 rect, Color2 color) {
        NullChecks.checkParameter("rect", rect);
        NullChecks.checkParameter("color", color);
        setFillColor(color);
        appendRect(rect);
        this.contentStream.fill();
    }

    @Override // drawing.Canvas2
    public final void restoreState() {
        this.contentStream.restoreGraphicsState();
        // The PDF state is popped first, and the transform is restored only if the stack holds a
        // saved entry.
        double[] savedState = this.stateStack.isEmpty() ? null : this.stateStack.removeLast();
        if (savedState != null) {
            this.offsetX = savedState[0];
            this.offsetY = savedState[1];
            this.scaleX = savedState[2];
            this.scaleY = savedState[3];
        }
    }

    @Override // drawing.Canvas2
    public final void saveState() {
        // Both stacks are pushed together so that restoreState can pop them as a pair.
        this.stateStack.addLast(new double[]{this.offsetX, this.offsetY, this.scaleX, this.scaleY});
        this.contentStream.saveGraphicsState();
    }

    @Override // drawing.Canvas2
    public final void scale(double sx, double sy) {
        // Multiplies into the existing factors and leaves the offsets alone, so the origin stays
        // fixed and a later translate moves by the new scale.
        this.scaleX *= sx;
        this.scaleY *= sy;
    }

    @Override // drawing.Canvas2
    public final void setBlendMode(Rect2 rect, double opacity, com.belvalin.core.pal.BlendMode blendMode) {
        NullChecks.checkParameter("blend", blendMode);
        // Pushes state before changing alpha and blend, so the effect lasts until the caller's
        // restoreState. SRC_OVER maps to no blend mode and leaves only the opacity; modes other
        // than the three handled throw IllegalState.
        saveState();
        SeparableBlendMode pdfBlendMode;
        switch (blendMode) {
            case MULTIPLY:
                pdfBlendMode = BlendMode.MULTIPLY;
                break;
            case SCREEN:
                pdfBlendMode = BlendMode.SCREEN;
                break;
            case SRC_OVER:
                pdfBlendMode = null;
                break;
            default:
                throw new IllegalState(0);
        }
        this.contentStream.setGraphicsStateParameters(createGraphicsState(opacity, pdfBlendMode));
    }

    @Override // drawing.Canvas2
    public final void setOpacity(Rect2 rect, double opacity) {
        // Same pairing rule: the opacity stays in force until the caller's restoreState.
        saveState();
        this.contentStream.setGraphicsStateParameters(createGraphicsState(opacity, null));
    }

    @Override // drawing.Canvas2
    public final void strokeEllipse(Point2 center, double radiusX, double radiusY, StrokeStyle strokeStyle) {
        NullChecks.checkParameter("center", center);
        if (radiusX <= 0.0d || radiusY <= 0.0d) {
            return;
        }
        applyStroke(strokeStyle);
        appendEllipse(center, radiusX, radiusY);
        this.contentStream.stroke();
    }

    @Override // drawing.Canvas2
    public final void strokeOpenPath(List list, StrokeStyle strokeStyle) {
        NullChecks.checkParameter("points", list);
        // Fewer than two points make no segment; unlike strokePolyline, the path is left open.
        if (list.size() < 2) {
            return;
        }
        applyStroke(strokeStyle);
        appendPolyline(list, false);
        this.contentStream.stroke();
    }

    @Override // drawing.Canvas2
    public final void strokePolyline(List list, StrokeStyle strokeStyle) {
        // Same as strokeOpenPath, except the polyline is closed back to its first point before
        // stroking.
        if (list.size() < 2) {
            return;
        }
        applyStroke(strokeStyle);
        appendPolyline(list, true);
        this.contentStream.stroke();
    }

    @Override // drawing.Canvas2
    public final void strokeRect(Rect2 rect, StrokeStyle strokeStyle) {
        NullChecks.checkParameter("rect", rect);
        applyStroke(strokeStyle);
        appendRect(rect);
        this.contentStream.stroke();
    }

    @Override // drawing.Canvas2
    public final void translate(double dx, double dy) {
        // dx and dy are in current user units, so they are multiplied by the current scale: with
        // scaleX 2, translate(10, 0) moves offsetX by 20. Calling scale before translate therefore
        // changes how far translate moves.
        this.offsetX += dx * this.scaleX;
        this.offsetY += dy * this.scaleY;
    }
}
