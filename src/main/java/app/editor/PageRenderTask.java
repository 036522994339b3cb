/*
 * Draws the overlay layer for each visible page. It clips to the view area at the params offset,
 * moves the origin and applies the layout zoom, then runs AnnotationDrawTask kind 0 inside
 * canvas.withSave for each page that passes the range and clip tests.
 */
package app.editor;

import app.geometry.Point2;
import app.geometry.Rect2;
import app.notes.model.ItemGroup;
import app.pdf.CanvasRenderer;

import java.util.List;

public final class PageRenderTask implements T2.a_2 {

    public final CanvasRenderer canvas;

    public final ShapeParams params;

    public final double width;

    public final double height;

    public final Point2 origin;

    public final PageLayout layout;

    public final Z2.g_2 visibleRange;

    public final Rect2 clip;

    public PageRenderTask(final CanvasRenderer canvas, final ShapeParams params, final double width, final double height, final Point2 origin, final PageLayout layout, final Z2.g_2 visibleRange, final Rect2 clip) {
        this.canvas = canvas;
        this.params = params;
        this.width = width;
        this.height = height;
        this.origin = origin;
        this.layout = layout;
        this.visibleRange = visibleRange;
        this.clip = clip;
    }

    @Override
    public final Object a() {
        final ShapeParams params = this.params;
        final Rect2 bounds = new Rect2(params.offsetX, params.offsetY, this.width, this.height);
        final CanvasRenderer canvas = this.canvas;
        canvas.clipRect(bounds);
        canvas.translate(this.origin.x, this.origin.y);
        final double zoom = this.layout.zoom;
        canvas.scale(zoom, zoom);
        // Page i is drawn only if range.b <= i <= range.n, with both ends inclusive; e.g. b=2 and
        // n=4 select pages 2, 3 and 4.
        for (int size = this.layout.document.pages.size(), i = 0; i < size; ++i) {
            final Z2.e_2 range = this.visibleRange;
            if (i <= range.n && range.b <= i) {
                final Rect2 rect = (Rect2) G2.o_2.Z0((List) this.layout.rowRects, i);
                // A null result from the rowRects lookup skips the page. The clip is intersected
                // with the row rectangle without conversion, so both must be in the layout's
                // coordinates.
                if (rect != null) {
                    final Rect2 clip = this.clip;
                    if (rect.intersects(clip)) {
                        canvas.withSave(new AnnotationDrawTask(canvas, rect, this.layout, (ItemGroup) this.layout.document.pages.get(i), clip, 0));
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
