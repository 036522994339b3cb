/*
 * Renders one page's overlay and items offscreen at a given scale and hands the result back
 * through the layout's loadQueue. It sizes a blank bitmap from the page bounds, maps page
 * coordinates onto it, optionally runs the layout's overlay callback, then draws each child item
 * except LessonItems. The page is recorded in skippedPages under that set's lock, and a mode-0
 * DeferredUpdateTask carries the snapshot plus the revision captured at construction so a stale
 * result is discarded.
 */
package app.editor;

import app.notes.model.CanvasItem;
import app.notes.model.ItemGroup;
import app.pdf.CanvasRenderer;
import app.pdf.PageBitmap;
import T2.Function3;
import app.geometry.Rect2;
import java.util.ArrayList;

public final class ObbRenderTask implements T2.a_2 {
    @Override
    @SuppressWarnings("unchecked")
    public Object a() {

            PageLayout L = this.host;
        ItemGroup pageId = this.item;
        double scale = this.scale;
        ArrayList items = this.children;
        boolean useOverlay = this.withOverlay;
        int taskRevision = this.index;


        Rect2 pageBounds = L.getPageBounds(pageId);
        // Rounding up keeps partial pixels: bounds 100.2 wide at scale 2 give ceil(200.4) = 201
        // pixels.
        int w = (int) Math.ceil(pageBounds.width * scale);
        int h = (int) Math.ceil(pageBounds.height * scale);

        // Clamped to 1x1 so an empty or very small page still gets a valid bitmap.
        if (w < 1) w = 1;
        if (h < 1) h = 1;

        PageBitmap offscreenbuffer = L.renderSource.createBlankBitmap(w, h);
        offscreenbuffer.fill(PageLayout.zeroPadding);

        CanvasRenderer gc = offscreenbuffer.getCanvas();
        // Scale then translate, so the translation is in page units: page point (x, y) lands at
        // ((x - bounds.x) * scale, (y - bounds.y) * scale), putting the bounds' top-left at the
        // bitmap origin.
        gc.scale(scale, scale);
        gc.translate(-pageBounds.x, -pageBounds.y);

        if (useOverlay) {
            Function3 overlayfn = L.overlay;
            if (overlayfn != null) {
                overlayfn.invoke(pageId, gc, pageBounds);
            }
        }
        // Every element must be a CanvasItem or the cast throws.
        for (Object obj : items) {
            ResizeUtils.drawItem((CanvasItem) obj, gc);
        }

        // skippedPages is modified under its own monitor, so any other code touching it must lock
        // the same object.
        synchronized (L.skippedPages) {
            L.skippedPages.add(pageId);
        }

        RenderSnapshot result = new RenderSnapshot(offscreenbuffer, scale, pageBounds);

        // Mode 0 routes the result to the pageBitmaps / pendingLoads branch of DeferredUpdateTask.
        L.loadQueue.invoke(new DeferredUpdateTask(L, pageId, taskRevision, result, 0));

        return kotlin.Unit.INSTANCE;
    }
    public final PageLayout host;
    public final ItemGroup item;
    public final double scale;
    public final ArrayList children;
    public final boolean withOverlay;
    public final int index;
    public ObbRenderTask(PageLayout host, ItemGroup item, double scale, ArrayList children, boolean withOverlay, int index) {
        this.host = host;
        this.item = item;
        this.scale = scale;
        this.children = children;
        this.withOverlay = withOverlay;
        this.index = index;
    }

}
