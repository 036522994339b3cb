/*
 * Renders a set of page selections into two same-size offscreen bitmaps and queues them as a
 * PendingSketchCommit. The overlay bitmap, filled with the highlight colour, gets each selection's
 * padding fill, an optional border and the page content from tileConfig. The source bitmap, on a
 * zeroPadding background, gets the overlay callback output and the selected items except
 * LessonItems. Both canvases share one mapping, and each selection is drawn clipped to its bounds
 * within save/restore.
 */
package app.editor;

import app.notes.model.CanvasItem;
import app.notes.model.Color2;
import app.notes.model.ItemGroup;
import app.pdf.CanvasRenderer;
import app.pdf.PageBitmap;
import kotlin.jvm.functions.Function4;
import T2.Function3;
import app.geometry.Point2;
import app.geometry.Rect2;
import drawing.StrokeStyle;
import java.util.ArrayList;

public final class SelectionOverlayTask implements T2.a_2 {
    @Override
    @SuppressWarnings("unchecked")
    public Object a() {
        PageLayout L = this.host;

            // highlight buffer
            PageBitmap overlay = L.renderSource.createBlankBitmap(this.width, this.height);
        overlay.fill(this.highlight);

        // source buffer
        PageBitmap source = L.renderSource.createBlankBitmap(this.width, this.height);
        source.fill(PageLayout.zeroPadding);

        // setup renderers
        CanvasRenderer renderer = overlay.getCanvas();
        // Translate then scale: a point p lands at center + p * scale, so with center (50, 50) and
        // scale 2 the point (10, 0) lands at (70, 50).
        renderer.translate(this.center.x, this.center.y);
        renderer.scale(this.scale, this.scale);

        CanvasRenderer render2 = source.getCanvas();
        render2.translate(this.center.x, this.center.y);
        render2.scale(this.scale, this.scale);

        // pen style
        StrokeStyle paint = new StrokeStyle(L.palette.borderColor, 1.0, true, false, 0.0, 0.0, 0.0, 248);

        // iterate selections
        for (Object obj : this.items) {
            // Every element of items must be a PageSelection or the cast throws.
            PageSelection selection = (PageSelection) obj;
            Rect2 rect = selection.bounds;
            double w = selection.clipBounds.width;
            double h = selection.clipBounds.height;
            ItemGroup page = selection.page;

            // 1. overlay fill (background highlight)
            renderer.fillRect(rect, L.getPagePadding(page));

            // 2. border
            if (L.snapEnabled) {
                // The border is drawn only while snapEnabled is set.
                renderer.strokeRect(rect, paint);
            }

            // 3. draw page content
            renderer.save();
            // The clip is set before the translate, so it uses the shared selection coordinates
            // while later drawing is relative to the rect's top-left and then rotated for the
            // page.
            renderer.clipRect(rect);
            renderer.translate(rect.x, rect.y);
            L.applyRotation(renderer, page);

            Function4 draw = L.tileConfig;
            // An empty clip size skips the content callback.
            if (draw != null && w > 0 && h > 0) {
                draw.invoke(page, renderer, this.zoom, selection.clipBounds);
            }

            // Restore undoes the clip, translate and rotation so the next selection starts from
            // the shared mapping.
            renderer.restore();

            // 4. paint overlay/items into source buffer
            render2.save();
            render2.clipRect(rect);
            render2.translate(rect.x, rect.y);
            L.applyRotation(render2, page);

            // The overlay callback needs showOverlay and a non-empty clip, but items are drawn
            // regardless.
            if (this.showOverlay && w > 0 && h > 0) {
                Function3 overlayFn = L.overlay;
                if (overlayFn != null) {
                    overlayFn.invoke(page, render2, selection.clipBounds);
                }
            }

            for (Object item : selection.items) {
                ResizeUtils.drawItem((CanvasItem) item, render2);
            }

            render2.restore();
        }

        // 5. commit to pending queue

        L.loadQueue.invoke(new PendingSketchCommit(L, this.layer, this.blur, this.spread, this.scale, overlay, source));

        return kotlin.Unit.INSTANCE;
    }
    public final PageLayout host;
    public final int width;
    public final int height;
    public final Point2 center;
    public final double scale;
    public final double zoom;
    public final ArrayList items;
    public final boolean showOverlay;
    public final Color2 highlight;
    /**
     * layer, blur and spread play no part in drawing here; they pass unchanged to
     * PendingSketchCommit.
     */
    public final int layer;
    public final double blur;
    public final double spread;
    public SelectionOverlayTask(PageLayout host, int width, int height, Point2 center, double scale, double zoom, ArrayList items, boolean showOverlay, Color2 highlight, int layer, double blur, double spread) {
        this.host = host;
        this.width = width;
        this.height = height;
        this.center = center;
        this.scale = scale;
        this.zoom = zoom;
        this.items = items;
        this.showOverlay = showOverlay;
        this.highlight = highlight;
        this.layer = layer;
        this.blur = blur;
        this.spread = spread;
    }

}
