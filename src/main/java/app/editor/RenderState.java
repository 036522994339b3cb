/*
 * Mutable holder for tile rendering: the stroke, renderer, scale, page index, viewport, zoom,
 * canvas and tile bitmap. The viewport starts as an all-zero rectangle, and TRANSPARENT is a
 * shared fully clear color.
 */
package app.editor;

import app.geometry.Rect2;
import app.notes.model.Color2;
import app.notes.model.InkStroke;
import app.pdf.CanvasRenderer;
import app.pdf.PageBitmap;
import app.pdf.PdfUtils;

public final class RenderState {
    public static final Color2 TRANSPARENT = new Color2(0, 0, 0, 0);
    public InkStroke annotation;
    public final PdfUtils renderer;
    public double scale;
    public int pageIndex;
    public Rect2 viewport;
    public double zoom;
    public CanvasRenderer canvas;
    public PageBitmap tileBitmap;

    public RenderState(PdfUtils renderer) {
        this.renderer = renderer;
        double d = 0;
        this.viewport = new Rect2(d, d, d, d);
    }
}
