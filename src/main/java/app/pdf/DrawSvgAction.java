/*
 * Holds a document and a region, so that a canvas passed later to h(), such as HwBitmapRenderer's
 * recording canvas, gets the document drawn through SvgRenderer.drawDocument.
 */
package app.pdf;

import X1.u0_2;

import android.graphics.Canvas;

/**
 * Малюе SVG-дакумент на Canvas, перададзены ў h(), з зададзенымі зрухам і памерам.
 */
public final class DrawSvgAction implements T2.c_2 {
    public final u0_2 doc;
    /**
     * Left and top are subtracted from the canvas origin, so this point lands at (0, 0).
     */
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public DrawSvgAction(u0_2 doc, int left, int top, int width, int height) {
        this.doc = doc;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object h(Object receiver) {
        // The receiver must be a Canvas, otherwise this cast throws.
        SvgRenderer.drawDocument((Canvas) receiver,
                doc, left, top, width, height);
        return kotlin.Unit.INSTANCE;
    }
}
