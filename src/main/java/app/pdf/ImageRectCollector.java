/*
 * Runs a PDF page's content stream through PDFBox's graphics engine and collects a bounding box
 * for each drawn image, as fractions of a given page area. The path building and painting
 * callbacks are empty or only check their arguments, so drawImage is the only callback that adds
 * results. Boxes accumulate in rectangles in drawing order for the caller to read after
 * processing. Nothing here clears the list.
 */
package app.pdf;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.tom_roush.pdfbox.contentstream.PDFGraphicsStreamEngine;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImage;
import com.tom_roush.pdfbox.util.Matrix;

import java.util.ArrayList;

public final class ImageRectCollector extends PDFGraphicsStreamEngine {
    /**
     * originX, originY, pageWidth and pageHeight give the area, in PDF user space with y pointing
     * up, that the fractions are measured against.
     */
    public final float originX;
    public final float originY;
    public final float pageWidth;
    public final float pageHeight;
    /**
     * Raw list of RectF, each with y measured downward from the area's top.
     */
    public final ArrayList rectangles;

    public ImageRectCollector(PDPage page, float originX, float originY, float pageWidth, float pageHeight) {
        super(page);
        this.originX = originX;
        this.originY = originY;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.rectangles = new ArrayList();
        // Text operators get no-op processors.
        String[] textOperators = new String[]{"Tf", "Tj", "TJ", "'", "\""};
        int index = 0;

        // Registering these replaces the engine's handling of font selection and text showing, so
        // text is neither laid out nor drawn. The bound 5 is the array's length.
        for (int length = 5; index < length; ++index) {
            String operator = textOperators[index];
            this.addOperator(new IgnoringOperatorProcessor(operator));
        }
    }

    @Override
    public final void appendRectangle(PointF p0, PointF p1, PointF p2, PointF p3) {
        U2.j_2.f("p0", p0);
        U2.j_2.f("p1", p1);
        U2.j_2.f("p2", p2);
        U2.j_2.f("p3", p3);
    }

    @Override
    public final void clip(Path.FillType windingRule) {
        U2.j_2.f("windingRule", windingRule);
    }

    @Override
    public final void closePath() {
    }

    @Override
    public final void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
    }

    // Records the image's bounds relative to the page area, clamped to 0..1 with y flipped.
    @Override
    public final void drawImage(PDImage image) {
        U2.j_2.f("pdImage", image);
        float width = this.pageWidth;
        // A zero or negative area width or height skips the image, which also prevents division by
        // zero below.
        if (!(width <= 0.0F)) {
            float height = this.pageHeight;
            if (!(height <= 0.0F)) {
                // An image fills the unit square of its own space, so mapping the four corners
                // through the current transformation matrix gives its placed outline, which may be
                // rotated or skewed.
                Matrix ctm = this.getGraphicsState().getCurrentTransformationMatrix();
                PointF corner0 = ctm.transformPoint(0.0F, 0.0F);
                PointF corner1 = ctm.transformPoint(1.0F, 0.0F);
                PointF corner2 = ctm.transformPoint(1.0F, 1.0F);
                PointF corner3 = ctm.transformPoint(0.0F, 1.0F);

                // The min and max over all four corners give the axis-aligned box that encloses
                // even a rotated outline.
                float minX = corner0.x;
                float[] xs = new float[]{corner1.x, corner2.x, corner3.x};
                for (int i = 0; i < 3; i++) {
                    minX = Math.min(minX, xs[i]);
                }

                float maxX = corner0.x;
                float[] xs1 = new float[]{corner1.x, corner2.x, corner3.x};
                for (int i = 0; i < 3; i++) {
                    maxX = Math.max(maxX, xs1[i]);
                }

                float minY = corner0.y;
                float[] ys = new float[]{corner1.y, corner2.y, corner3.y};
                for (int i = 0; i < 3; i++) {
                    minY = Math.min(minY, ys[i]);
                }

                float maxY = corner0.y;
                float[] ys1 = new float[]{corner1.y, corner2.y, corner3.y};
                for (int i = 0; i < 3; i++) {
                    maxY = Math.max(maxY, ys1[i]);
                }

                // Example: origin 0,0, width 600, height 800, and corners spanning x 100..400 and
                // y 500..700 give left 100/600≈0.167, right 400/600≈0.667, top (800-700)/800=0.125
                // and bottom (800-500)/800=0.375.
                float top = this.originY + height;
                float left = this.originX;
                float rectLeft = Q.c_2.n((minX - left) / width, 0.0F, 1.0F);
                float rectRight = Q.c_2.n((maxX - left) / width, 0.0F, 1.0F);
                float rectTop = Q.c_2.n((top - maxY) / height, 0.0F, 1.0F);
                float rectBottom = Q.c_2.n((top - minY) / height, 0.0F, 1.0F);
                // A box with no positive width or height after the Q.c_2.n step is dropped.
                if (rectRight > rectLeft && rectBottom > rectTop) {
                    RectF imageRect = new RectF(rectLeft, rectTop, rectRight, rectBottom);
                    this.rectangles.add(imageRect);
                }
            }
        }
    }

    @Override
    public final void endPath() {
    }

    @Override
    public final void fillAndStrokePath(Path.FillType windingRule) {
        U2.j_2.f("windingRule", windingRule);
    }

    @Override
    public final void fillPath(Path.FillType windingRule) {
        U2.j_2.f("windingRule", windingRule);
    }

    @Override
    public final PointF getCurrentPoint() {
        // This always reports the origin, since no path position is tracked.
        return new PointF(0.0F, 0.0F);
    }

    @Override
    public final void lineTo(float x, float y) {
    }

    @Override
    public final void moveTo(float x, float y) {
    }

    @Override
    public final void shadingFill(COSName shadingName) {
        U2.j_2.f("shadingName", shadingName);
    }

    @Override
    public final void strokePath() {
    }
}
