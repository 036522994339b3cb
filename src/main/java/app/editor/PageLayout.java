package app.editor;

import app.geometry.Point2;
import app.geometry.Rect2;
import app.notes.model.CanvasItem;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.notes.model.Color2;
import app.pdf.PdfUtils;
import color.scheme.ColorScheme;
import drawing.Canvas2;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntRange;

/**
 * The page layout of the note editor: the NoteViewState that EditorBinder creates, under the
 * names that the editor's tasks, the text editor and the selection gestures call it by.
 */
public final class PageLayout extends NoteViewState {
    /** The display density of the view showing this layout; set by NoteCanvasView.setState. */
    public double density = 1.0;
    public boolean showPageBorders;
    /** Whether the view skips warming the caches of the pages around the visible range. */
    public boolean skipPrefetch;
    /** Whether a width change keeps the content at the view's vertical centre in place. */
    public boolean keepCenterOnResize;
    /** Set while a pan or pinch moves the view; the view then scales its cached frame. */
    public boolean transforming;
    /** Whether the clipboard holds something that can be pasted, as the style action last saw it. */
    public boolean pasteEnabled;
    /** The lock toggle: while set, touches on the pages only pan and zoom. */
    public boolean locked;
    /** The fill toggle, as the editor's fill switch last set it. */
    public boolean fillEnabled;

    // Open and save figures of the note shown in the view's debug panel; negative means not measured.
    public String autosaveStatus = "idle";
    public long openMs = -1L;
    public long readMs = -1L;
    public long inflateMs = -1L;
    public long parseMs = -1L;
    public long assetsMs = -1L;
    public long compactMs = -1L;
    public boolean compacted;
    public long originalFileSize = -1L;
    public long liveFileSize = -1L;
    public long saveMs = -1L;
    public long snapshotMs = -1L;
    public long encodeMs = -1L;
    public long jsonMs = -1L;
    public long deflateMs = -1L;
    public long rawSize = -1L;
    public long saveAssetsMs = -1L;
    public long safCopyMs = -1L;

    // The same figures under the names the save coroutines (SaveDocumentCoroutine.kt) write and log them by.
    public final String getSaveStatus() { return autosaveStatus; }
    public final void setSaveStatus(String value) { autosaveStatus = value; }
    public final long getLastCacheTime() { return saveMs; }
    public final void setLastCacheTime(long value) { saveMs = value; }
    public final long getSnapshotMillis() { return snapshotMs; }
    public final long getEncodeMillis() { return encodeMs; }
    public final long getJsonMillis() { return jsonMs; }
    public final long getDeflateMillis() { return deflateMs; }
    public final long getRawBytes() { return rawSize; }
    public final long getAssetsMillis() { return saveAssetsMs; }
    public final long getSafMillis() { return safCopyMs; }
    public final long getSavedBytes() { return liveFileSize; }
    /** Draws a page region for an export; nothing is drawn while none is set, and nothing sets one yet. */
    public app.ui3.ExportScreenLambda renderCallback;

    public PageLayout(Document document, PdfUtils renderSource, ColorScheme palette) {
        super(document, renderSource, palette);
    }

    public final Integer pageIndexAt(Point2 point) {
        return findPageIndexAt(point);
    }

    public final double pageScale(ItemGroup page) {
        return getPageScale(page);
    }

    /** The page's render scale (getPageScale), as the page list's thumbnails size themselves by it. */
    public final double scaleOf(ItemGroup page) {
        return getPageScale(page);
    }

    /** The units of a page per inch: the note's dpi. */
    public final int unitOf(ItemGroup page) {
        return document.dpi;
    }

    public final int currentPageIndex() {
        return findCurrentPageIndex();
    }

    /** The current page index, under the name the page commands call. */
    public final int j() {
        return currentPageIndex();
    }

    public final int getCurrentPageIndex() {
        return findCurrentPageIndex();
    }

    /** Lays the pages out again after page's items changed. */
    public final void refresh(ItemGroup page) {
        refresh();
    }

    public final int getPageIndex() {
        return getCurrentPageIndex();
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final Point2 toPageLocal(int pageIndex, Point2 content) {
        return contentToPage(pageIndex, content);
    }

    public final Point2 contentToPageLocal(int pageIndex, Point2 content) {
        return contentToPage(pageIndex, content);
    }

    public final Rect2 toCanvasRect(int pageIndex, Rect2 pageRect) {
        return pageRectToContent(pageIndex, pageRect);
    }

    public final Rect2 toPageCoordinates(ItemGroup page, Rect2 rect) {
        return getScreenRect(page, rect);
    }

    /** Redraws a recorded region of a page into the host bitmap. */
    public final void placeItem(ItemGroup page, Rect2 region) {
        drawHostPage(page, region);
    }

    /** Draws an item just added to a page into the host bitmap and the page's cache. */
    public final void onItemAdded(ItemGroup page, CanvasItem item) {
        drawItem(page, item);
    }

    /** The topmost item within 12 view pixels of a view point, with its page; null if none. */
    public final SelectedItem hitTest(Point2 viewPoint) {
        Point2 content = screenToContent(viewPoint);
        Integer pageIndex = findPageIndexAt(content);
        if (pageIndex == null) return null;
        ItemGroup page = (ItemGroup) document.pages.get(pageIndex);
        Point2 local = contentToPage(pageIndex, content);
        for (int i = page.items.size() - 1; i >= 0; i--) {
            CanvasItem item = (CanvasItem) page.items.get(i);
            if (item.hitTest(local.x, local.y, 12.0 / zoom)) return new SelectedItem(pageIndex, item);
        }
        return null;
    }

    /** Marks every cached page dirty and queues it to render again. */
    public final void refresh() {
        reloadPages();
    }

    public final boolean isTransforming() {
        return transforming;
    }

    /** Screen position of the content origin. */
    public final Point2 origin() {
        return getViewOrigin();
    }

    /** The visible part of the content. */
    public final Rect2 viewport() {
        return getVisibleRect();
    }

    /** The pages that may be drawn: all of them, or in row layout the current row. */
    public final IntRange drawRange() {
        Z2.g_2 range = getVisibleRange();
        return new IntRange(range.b, range.n);
    }

    /** First to last page on screen, or null when none is. */
    public final IntRange visiblePageRange() {
        Z2.g_2 range = getVisiblePages();
        return range == null ? null : new IntRange(range.b, range.n);
    }

    /** The page rows of the layout mode, each a range of page indices. */
    public final List rows() {
        List built = buildRows();
        ArrayList rows = new ArrayList(built.size());
        for (Object row : built) {
            rows.add(new IntRange(((Z2.g_2) row).b, ((Z2.g_2) row).n));
        }
        return rows;
    }

    public final Color2 pageColor(ItemGroup page) {
        return getPagePadding(page);
    }

    /** The page's background layer (pattern or PDF page), or null while none is rendered. */
    public final RenderSnapshot baseLayer(ItemGroup page) {
        return getCachedPage(page);
    }

    /** The page's ink layer, or null while it is rendering. */
    public final RenderSnapshot topLayer(ItemGroup page) {
        return getOrLoadPage(page);
    }

    public final void applyPageTransform(Canvas2 canvas, ItemGroup page) {
        applyRotation(canvas, page);
    }

    /** The page with its margins in its own coordinates, where its layers are drawn. */
    public final Rect2 localPageRect(ItemGroup page) {
        return getPageBounds(page);
    }

    public final Rect2 toPageSpace(ItemGroup page, Rect2 rect) {
        return getScreenRect(page, rect);
    }

    public final double cacheScale(ItemGroup page) {
        return getPageScale(page);
    }

    public final double pageWidth(ItemGroup page) {
        return getPageWidth(page);
    }

    public final double pageHeight(ItemGroup page) {
        return getPageHeight(page);
    }

    public final double fitWidthZoom() {
        return getFitWidthZoom();
    }

    /** The zoom a note opens at: its pages fit the view's width. */
    public final double defaultZoom() {
        return getFitWidthZoom();
    }

    /** Tells the view that the layout changed. */
    public final void notifyChanged() {
        if (selection != null) selection.onChanged();
    }

    /** Called after the view's size changed: scroll stays within the content. */
    public final void updateViewport() {
        clampScroll();
    }

    /** A page's items as they are drawn, in order: those not hidden (Canvas2.drawPage draws them). */
    public final List layout(ItemGroup page) {
        ArrayList items = new ArrayList();
        for (Object item : page.items) {
            if (!((Boolean) hiddenItemCache.h(item)).booleanValue()) {
                items.add(item);
            }
        }
        return items;
    }

    /** The overlay drawn over a page's items (page, canvas, scale, region); null while no overlay is set. */
    public final T2.g_2 getOverlayRenderer() {
        kotlin.jvm.functions.Function3 drawOverlay = overlay;
        return drawOverlay == null ? null : (page, canvas, scale, region) -> drawOverlay.invoke(page, canvas, region);
    }

    /** The first layout once the view has a size: a saved zoom and scroll, or fit width at page 0. */
    public final void performInitialLayout() {
        restoreState();
    }
}
