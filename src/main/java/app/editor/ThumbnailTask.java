/*
 * Renders one page through the layout's tileConfig callback at a given scale and hands the
 * snapshot to loadQueue as a mode-1 DeferredUpdateTask. That task stores it in cachedPages only if
 * the layout's revision still equals the one captured here. Sizing and mapping match
 * ObbRenderTask; with tileConfig null the bitmap stays a plain zeroPadding fill.
 */
package app.editor;

import app.notes.model.ItemGroup;
import app.pdf.CanvasRenderer;
import app.pdf.PageBitmap;
import kotlin.jvm.functions.Function4;
import app.geometry.Rect2;

public final class ThumbnailTask implements T2.a_2 {
    @Override
    @SuppressWarnings("unchecked")
    public Object a() {

            PageLayout L = this.host;
        ItemGroup pageId = this.item;
        int taskRevision = this.index;
        double scale = this.scale;

        // --- 1. prepare bitmap ---
        Rect2 bounds = L.getPageBounds(pageId);

        // Example: bounds 50.5 high at scale 2 give ceil(101) = 101 pixels; any fraction rounds
        // up.
        int w = (int) Math.ceil(bounds.width * scale);
        int h = (int) Math.ceil(bounds.height * scale);

        // Clamped so an empty page still yields a 1x1 bitmap.
        if (w < 1) w = 1;
        if (h < 1) h = 1;

        PageBitmap bitmap = L.renderSource.createBlankBitmap(w, h);

        bitmap.fill(PageLayout.zeroPadding);
        CanvasRenderer gc = bitmap.getCanvas();

        // --- 2. transform ---
        gc.scale(scale, scale);
        // After scale then translate, the bounds' top-left lands at the bitmap origin.
        gc.translate(-bounds.x, -bounds.y);

        // --- 3. draw PDF ---
        Function4 draw = L.tileConfig;
        if (draw != null) {
            // The callback gets the scale as well as the bounds.
            draw.invoke(pageId, gc, scale, bounds);
        }

        // --- 4. package result ---
        RenderSnapshot result = new RenderSnapshot(
                bitmap,
                scale,
                bounds
        );

        // --- 5. enqueue result ---
        L.loadQueue.invoke(new DeferredUpdateTask(L, pageId, taskRevision, result, 1));

        return kotlin.Unit.INSTANCE;
    }
    public final PageLayout host;
    public final ItemGroup item;
    public final double scale;
    /**
     * Revision captured when queued; DeferredUpdateTask compares it with PageLayout.revision.
     */
    public final int index;
    public ThumbnailTask(PageLayout host, ItemGroup item, double scale, int index) {
        this.host = host;
        this.item = item;
        this.scale = scale;
        this.index = index;
    }

}
