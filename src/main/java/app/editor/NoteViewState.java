/*
 * Keeps the zoom, scroll, pan and rotation of a paged note view, and turns them into page
 * rectangles, coordinate transforms and cached page renders. relayout groups pages into rows with
 * buildRows and stores one content-space rectangle per page in rowRects, then calls clampScroll.
 * The coordinate helpers (getViewOrigin, screenToContent, contentToScreen, pageToContent,
 * rotatePointForPage) all read rowRects, zoom, scroll and pan, so they are only meaningful after
 * relayout has run for the current document and rotation. Zoom and navigation methods change zoom
 * or scroll, bump revision and clamp. The render methods look up per-page snapshots checked by
 * isCacheValid, hand work to renderQueue tagged with the current revision, and paint edits into
 * the snapshot canvas and into an optional permissionHost canvas.
 */
package app.editor;

import android.graphics.PorterDuff;

import app.codec.ValueDecoder;
import app.events.Listener;
import app.geometry.Point2;
import app.geometry.Rect2;
import drawing.Canvas2;
import app.notes.model.CanvasItem;
import app.notes.model.Color2;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.notes.model.PageInsets;
import app.pdf.CanvasRenderer;
import app.pdf.PageBitmap;
import app.pdf.PdfUtils;
import kotlin.jvm.functions.Function4;
import T2.Function3;
import app.util.GraphicsUtils;
import app.util.MathUtils;
import color.scheme.ColorScheme;
import com.belvalin.core.model.PagePattern;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class NoteViewState {
    public static final Color2 zeroPadding = new Color2(0, 0, 0, 0);
    public Document document;
    public final PdfUtils renderSource;
    public ColorScheme palette;
    public int layoutVersion;
    /**
     * Content-to-screen factor; every zoom change in this class is clamped to [minZoom, maxZoom].
     */
    public double zoom = 1.0;
    public double minZoom = 0.12;
    public double maxZoom = 16.0;
    /**
     * Upper bound, in bitmap pixels, for a page's longer side once scaled; getPageScale and
     * hasLargeVisiblePage both compare against it.
     */
    public double maxPageDimension = 2048.0;
    /**
     * Size of the whole laid-out content in unzoomed content units, written by relayout; scroll
     * limits multiply it by zoom.
     */
    public double contentWidth = 96.0;
    public double contentHeight = 96.0;
    public double pageScale = 1.0;
    /**
     * Scroll offsets are in screen pixels, as clampScroll bounds them by zoomed content size minus
     * view size.
     */
    public double scrollX;
    public double scrollY;
    /**
     * Extra screen offsets that getViewOrigin subtracts after scroll; clampScroll never limits
     * them, and scrollToPage resets only panX.
     */
    public double panX;
    public double panY;
    /**
     * Only 90, 180 and 270 change the page transforms; any other value is handled as no rotation.
     */
    public int rotation;
    public Color2 defaultPadding;
    /**
     * Spacing in content units between pages and around rows; in vertical mode the top and bottom
     * spacing comes from getPageGap instead.
     */
    public double pageGap = 48.0;
    /**
     * Index into buildRows used only when verticalScroll is false; relayout, clampScroll and the
     * row helpers clamp it to the row count.
     */
    public int currentRow;
    public int viewWidth;
    public int viewHeight;
    public boolean needsRefresh;
    public boolean snapEnabled = true;
    /**
     * Its ordinal selects the grouping in buildRows and getRowForPage: 0 one page per row, 1 pairs
     * from page 0, 2 a lone first page then pairs; any other ordinal throws.
     */
    public LayoutMode layoutMode = LayoutMode.SINGLE;
    /**
     * When true all rows scroll as one tall column; when false one row is shown at a time and
     * currentRow picks it.
     */
    public boolean verticalScroll = true;
    public boolean animating;
    /**
     * Incremented whenever cached renders may be out of date; requestLoad and getCachedPage store
     * its value in each task they queue.
     */
    public int revision;
    /**
     * Optional second drawing target; when set, drawItem and drawHostPage repeat their drawing on
     * its canvas at its own offset and scale.
     */
    public IndexedShapeParams permissionHost;
    /**
     * The Boolean its h method returns for an item decides whether drawPage, drawHostPage and
     * getDrawableItems skip that item.
     */
    public T2.c_2 hiddenItemCache = new ValueDecoder(14);
    /**
     * Page to RenderSnapshot for full page renders, read by getOrLoadPage, drawPage and drawItem.
     */
    public final HashMap pageBitmaps = new HashMap();
    /**
     * Page to RenderSnapshot for the tiles looked up by getCachedPage.
     */
    public final HashMap cachedPages = new HashMap();
    public final HashMap pageTiles = new HashMap();
    public final HashSet skippedPages = new HashSet();
    public T2.c_2 renderQueue = new ValueDecoder(15);
    public T2.c_2 loadQueue = new ValueDecoder(16);
    /**
     * Guards requestLoad so a page is queued at most once while it stays in the set; nothing in
     * this class removes entries.
     */
    public final HashSet pendingLoads = new HashSet();
    /**
     * Same guard for getCachedPage's tile tasks.
     */
    public final HashSet pendingRenders = new HashSet();
    /**
     * A page in this set fails isCacheValid whatever its scale and bounds; reloadPages fills it
     * and evictPage and clearCache empty it.
     */
    public final HashSet dirtyPages = new HashSet();
    /**
     * Collects (page, rectangle) pairs from drawPage and drawItem while recordRegions is true;
     * rectangles are in page coordinates.
     */
    public final ArrayList visibleRegions = new ArrayList();
    /**
     * Held as Object but always used as a List of Rect2 indexed by page index, one content-space
     * rectangle per page, rebuilt by relayout.
     */
    public Object rowRects = G2.w_2.b;
    public boolean stateRestored;
    /**
     * Consumed once by restoreState; only a SavedViewState value restores zoom and scroll, any
     * other value falls back to fit-width at page 0.
     */
    public ResizeUtils pendingState;
    public Listener selection;
    public final RenderState renderState;
    public Function3 overlay;
    /**
     * Remembers the page chosen by scrollToPage together with the zoom and scroll at that moment,
     * so findCurrentPageIndex can keep reporting it while the view has not moved.
     */
    public NavigatedPage currentPage;
    /**
     * When true the zoom methods return without changing anything.
     */
    public boolean frozen;
    /**
     * When true isCacheValid ignores the snapshot's scale, so snapshots rendered at an older zoom
     * stay valid.
     */
    public boolean keepAllPages;
    public boolean recordRegions;
    /**
     * Set when the current zoom matches a fit-height or fit-width zoom; restoreState and the zoom
     * methods keep at most one of them true.
     */
    public boolean fitHeight;
    public boolean fitWidth;
    public Function4 tileConfig;
    public long lastPageTime = -1L;
    public long lastCacheTime = -1L;
    public long lastHitTime = -1L;
    public long lastDrawTime = -1L;
    public long lastUpdateTime = -1L;
    public long lastRenderTime = -1L;
    public long lastLayoutTime = -1L;
    public long lastLoadTime = -1L;
    public long lastPaintTime = -1L;
    public long lastSnapTime = -1L;
    public long lastTouchTime = -1L;
    public long lastFlingTime = -1L;
    public long lastZoomTime = -1L;
    public long lastScrollTime = -1L;
    public long lastAnimTime = -1L;
    public long lastSaveTime = -1L;
    public String loadState = "idle";

    /**
     * The RenderState gets the same PDF source, so tile renders and page renders read from one
     * handler.
     */
    public NoteViewState(Document document, PdfUtils pdfSchemeHandler, ColorScheme palette) {
        this.document = document;
        this.renderSource = pdfSchemeHandler;
        this.palette = palette;
        RenderState renderState = new RenderState(pdfSchemeHandler);
        this.renderState = renderState;
    }

    /**
     * Translating before rotating moves the rotated page back into non-negative coordinates inside
     * its rotated box; for 90 degrees the page height is the shift, so page point (x, y) ends at
     * (height - y, x), the same mapping pageToContent applies to points.
     */
    public final void applyRotation(Canvas2 canvas2, ItemGroup itemGroup) {
        int i = this.rotation;
        if (i != 90) {
            if (i != 180) {
                if (i == 270) {
                    canvas2.translate(0.0, getPageWidth(itemGroup));
                    canvas2.rotate(270.0d);
                }
            } else {
                canvas2.translate(getPageWidth(itemGroup), getPageHeight(itemGroup));
                canvas2.rotate(180.0d);
            }
        } else {
            canvas2.translate(getPageHeight(itemGroup), 0.0d);
            canvas2.rotate(90.0d);
        }
        // The margin shift comes last, in the page's own frame, so page coordinate (0, 0) sits at
        // the top-left of the content area inside the margins.
        PageInsets pageMargins = getPageMargins(itemGroup);
        if (pageMargins.isZero()) {
            return;
        }
        canvas2.translate(pageMargins.left, pageMargins.top);
    }

    public final void bumpRevision() {
        this.revision++;
    }

    /**
     * In row mode the bounds come from the current row instead of the whole content, so scrolling
     * cannot leave the visible row.
     */
    public final void clampScroll() {
        Point2 point2;
        if (this.verticalScroll || ((Collection) this.rowRects).isEmpty()) {
            // Example: contentWidth 600 at zoom 1.5 on an 800-pixel view allows scrollX from 0 to
            // 100; content narrower than the view pins scrollX at 0.
            this.scrollX = MathUtils.clampDouble(this.scrollX, 0.0d, Math.max(0.0d, Math.ceil((this.contentWidth * this.zoom) - this.viewWidth)));
            this.scrollY = MathUtils.clampDouble(this.scrollY, 0.0d, maxScrollY());
            return;
        }
        int i = this.currentRow;
        double d = this.scrollX;
        double d2 = this.scrollY;
        List buildRows = buildRows();
        if (buildRows.isEmpty()) {
            point2 = new Point2(d, d2);
        } else {
            Rect2 rowBounds = getRowBounds((Z2.g_2) buildRows.get(MathUtils.clampInt(i, 0, G2.p_2.B0(buildRows))));
            // Left limit is the row's left edge less one gap; right limit is the row's right edge
            // plus one gap, less the view width, both in screen pixels.
            double d4 = (rowBounds.x - this.pageGap) * this.zoom;
            double right = ((rowBounds.getRight() + this.pageGap) * this.zoom) - this.viewWidth;
            // A row narrower than the view gives right < left and is centred: row x 48 to 648, gap
            // 48, zoom 1, view 800 gives left 0, right -104, so scrollX becomes -52.
            double x = right < d4 ? (d4 + right) / 2.0d : MathUtils.clampDouble(d, d4, right);
            double bottom = rowBounds.getBottom();
            // Only reached when verticalScroll is false, so getPageGap returns pageGap here; a
            // negative limit is raised to 0 so short rows stay at the top.
            double d6 = ((getPageGap() + bottom) * this.zoom) - this.viewHeight;
            double d7 = !(d6 < 0.0d) ? d6 : 0.0d;
            point2 = new Point2(x, MathUtils.clampDouble(d2, 0.0d, d7));
        }
        this.scrollX = point2.x;
        this.scrollY = point2.y;
    }

    /**
     * With the snapshot removed, the next getOrLoadPage finds nothing cached and calls
     * requestLoad.
     */
    public final void evictPage(ItemGroup itemGroup) {
        this.pageBitmaps.remove(itemGroup);
        this.dirtyPages.remove(itemGroup);
        this.revision++;
        this.layoutVersion++;
    }

    /**
     * The index is clamped into the document first, so out-of-range pages map to the first or last
     * row; the ranges must start where buildRows starts them, because findRowIndex matches on the
     * start value b.
     */
    public final Z2.g_2 getRowForPage(int i) {
        int lastIndex = G2.p_2.B0(this.document.pages);
        int o = MathUtils.clampInt(i, 0, lastIndex);
        int ordinal = this.layoutMode.ordinal();
        if (ordinal == 0) {
            return new Z2.g_2(o, o, 1);
        }
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw new F2.d_2(0);
            }
            // The first page stands alone; the rest pair up from odd indices.
            if (o == 0) {
                return new Z2.g_2(0, 0, 1);
            }
            // Mode 2 example: page 4 is even, so its row starts at 3 and is (3, 4); page 3 gives
            // the same row.
            int i2 = o % 2 == 1 ? o : o - 1;
            return new Z2.g_2(i2, Math.min(i2 + 1, lastIndex), 1);
        }
        // Mode 1 example: page 5 rounds down to 4, giving (4, 5), or (4, 4) when page 4 is the
        // last page.
        int i3 = o - (o % 2);
        return new Z2.g_2(i3, Math.min(i3 + 1, lastIndex), 1);
    }

    /**
     * Rebuilt on every call from the page count and layoutMode; the ranges are later walked from b
     * to n inclusive, and Math.min keeps a trailing odd page in a row of its own.
     */
    public final List buildRows() {
        int size = this.document.pages.size();
        if (size == 0) {
            return G2.w_2.b;
        }
        int ordinal = this.layoutMode.ordinal();
        if (ordinal == 0) {
            // Mode 0 gives one range per page: size 3 gives (0,0), (1,1), (2,2).
            Z2.e_2 range = MathUtils.until(0, size);
            ArrayList arrayList = new ArrayList(G2.q_2.K0(range, 10));
            Z2.f_2 it = (Z2.f_2) range.iterator();
            while (it.A) {
                int nextInt = it.nextInt();
                arrayList.add(new Z2.g_2(nextInt, nextInt, 1));
            }
            return arrayList;
        }
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw new F2.d_2(0);
            }
            // Mode 2 example with 4 pages: (0,0), then (1,2) and (3,3).
            H2.c_2 builder = G5.b_2.x();
            builder.add(new Z2.g_2(0, 0, 1));
            for (int i = 1; i < size; i += 2) {
                builder.add(new Z2.g_2(i, Math.min(i + 1, size - 1), 1));
            }
            return G5.b_2.o(builder);
        }
        // Mode 1 starts pairs at 0, 2, 4 ...; with 5 pages the rows are (0,1), (2,3), (4,4).
        Z2.e_2 pairStarts = MathUtils.everyOther(MathUtils.until(0, size));
        ArrayList arrayList2 = new ArrayList(G2.q_2.K0(pairStarts, 10));
        Z2.f_2 it2 = (Z2.f_2) pairStarts.iterator();
        while (it2.A) {
            int nextInt2 = it2.nextInt();
            arrayList2.add(new Z2.g_2(nextInt2, Math.min(nextInt2 + 1, size - 1), 1));
        }
        return arrayList2;
    }

    /**
     * Drops every snapshot and tile, then resets the shared RenderState so no later draw reuses
     * its canvas, viewport or zoom.
     */
    public final void clearCache() {
        this.pageBitmaps.clear();
        this.dirtyPages.clear();
        this.cachedPages.clear();
        this.pageTiles.clear();
        RenderState renderState = this.renderState;
        PageBitmap pageBitmap = renderState.tileBitmap;
        // The tile bitmap is recycled before its reference is cleared, so its pixel memory is
        // released instead of waiting for collection.
        if (pageBitmap != null) {
            pageBitmap.recycle();
        }
        renderState.tileBitmap = null;
        renderState.canvas = null;
        renderState.annotation = null;
        renderState.pageIndex = 0;
        renderState.zoom = 0.0d;
        renderState.scale = 0.0d;
        renderState.viewport = new Rect2(0.0d, 0.0d, 0.0d, 0.0d);
        this.revision++;
        this.layoutVersion++;
    }

    /**
     * Deltas are in screen pixels; the clamp afterwards keeps the result inside the current scroll
     * limits.
     */
    public final void scrollBy(double d, double d2) {
        this.scrollX += d;
        this.scrollY += d2;
        clampScroll();
    }

    /**
     * Paints one new or changed item incrementally instead of rerendering the page; highlighters
     * are skipped entirely here.
     */
    public final void drawItem(ItemGroup itemGroup, CanvasItem canvasItem) {
        if (ResizeUtils.isHighlighter(canvasItem)) {
            return;
        }
        IndexedShapeParams permissionHost = this.permissionHost;
        if (permissionHost != null) {
            // The host canvas uses the same transform chain as drawHostPage, but is clipped only
            // to the page rectangle, not to a dirty region.
            Rect2 rect2 = (Rect2) G2.o_2.Z0((List) this.rowRects, this.document.pages.indexOf(itemGroup));
            if (rect2 != null) {
                Point2 originForZoom = getOriginForZoom(permissionHost.offsetX, permissionHost.offsetY, permissionHost.scale);
                CanvasRenderer canvas = permissionHost.end.getCanvas();
                canvas.save();
                canvas.translate(originForZoom.x, originForZoom.y);
                double d = permissionHost.scale;
                canvas.scale(d, d);
                canvas.clipRect(rect2);
                canvas.translate(rect2.x, rect2.y);
                applyRotation(canvas, itemGroup);
                ResizeUtils.drawItem(canvasItem, canvas);
                canvas.restore();
            }
        }
        if (this.recordRegions) {
            // The 2-unit inflation keeps anti-aliased edges inside the recorded region.
            Rect2 region = canvasItem.getOuterBounds().inflate(2.0d);
            this.visibleRegions.add(new F2.h_2(itemGroup, region));
        }
        double pageScale = getPageScale(itemGroup);
        RenderSnapshot renderSnapshot = (RenderSnapshot) this.pageBitmaps.get(itemGroup);
        // The snapshot is only drawn into when it is valid at the current page scale; otherwise it
        // is evicted so the page is rendered again with the item included.
        if (renderSnapshot != null && isCacheValid(renderSnapshot, itemGroup, pageScale)) {
            Rect2 rect22 = renderSnapshot.layout;
            CanvasRenderer canvas2 = renderSnapshot.canvas.getCanvas();
            canvas2.save();
            canvas2.scale(pageScale, pageScale);
            // The snapshot's layout starts at (-left margin, -top margin), so this translate
            // shifts page coordinates right and down by the margins: with a left margin of 10,
            // page x 0 lands at bitmap x 10 times the scale.
            canvas2.translate(-rect22.x, -rect22.y);
            ResizeUtils.drawItem(canvasItem, canvas2);
            canvas2.restore();
            return;
        }
        evictPage(itemGroup);
    }

    /**
     * Repaints a region, given in page coordinates, of both the host canvas and the page's
     * snapshot; returns false when no snapshot exists for the page, true otherwise.
     */
    public final boolean drawPage(ItemGroup itemGroup, Rect2 rect2) {
        drawHostPage(itemGroup, rect2);
        if (this.recordRegions) {
            this.visibleRegions.add(new F2.h_2(itemGroup, rect2));
        }
        RenderSnapshot renderSnapshot = (RenderSnapshot) this.pageBitmaps.get(itemGroup);
        if (renderSnapshot == null) {
            return false;
        }
        Rect2 rect22 = renderSnapshot.layout;
        CanvasRenderer canvas = renderSnapshot.canvas.getCanvas();
        canvas.save();
        // The snapshot's own scale is used rather than the current page scale, so the repaint
        // matches the resolution the bitmap was rendered at; the snapshot is not checked for
        // validity here.
        double d = renderSnapshot.scale;
        canvas.scale(d, d);
        canvas.translate(-rect22.x, -rect22.y);
        // Clipping after the scale and translate makes rect2 a page-space rectangle.
        canvas.clipRect(rect2);
        // Clearing to transparent inside the clip removes old pixels so erased or moved items do
        // not leave traces.
        canvas.nativeCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        if (!this.animating) {
            Function3 exportScreenLambda = this.overlay;
            if (exportScreenLambda != null) {
                exportScreenLambda.invoke(itemGroup, canvas, rect2);
            }
        }
        // Only items whose outer bounds intersect the region are redrawn; the clip already hides
        // anything outside it, so this only saves work.
        for (CanvasItem canvasItem : (List<CanvasItem>) itemGroup.items) {
            if (!((Boolean) this.hiddenItemCache.h(canvasItem)).booleanValue() && !ResizeUtils.isHighlighter(canvasItem) && canvasItem.getOuterBounds().intersects(rect2)) {
                ResizeUtils.drawItem(canvasItem, canvas);
            }
        }
        canvas.restore();
        return true;
    }

    /**
     * Host-canvas half of drawPage; it does nothing without a host or when the lookup in rowRects
     * for the page's index yields null.
     */
    public final void drawHostPage(ItemGroup itemGroup, Rect2 rect2) {
        IndexedShapeParams permissionHost = this.permissionHost;
        if (permissionHost == null) {
            return;
        }
        Rect2 rect22 = (Rect2) G2.o_2.Z0((List) this.rowRects, this.document.pages.indexOf(itemGroup));
        if (rect22 == null) {
            return;
        }
        Point2 originForZoom = getOriginForZoom(permissionHost.offsetX, permissionHost.offsetY, permissionHost.scale);
        CanvasRenderer canvas = permissionHost.end.getCanvas();
        canvas.save();
        canvas.translate(originForZoom.x, originForZoom.y);
        double d = permissionHost.scale;
        canvas.scale(d, d);
        // The first clip, in content coordinates, keeps drawing inside this page's rectangle; the
        // second, applied after rotation and margins, limits it to the page-space region.
        canvas.clipRect(rect22);
        canvas.translate(rect22.x, rect22.y);
        applyRotation(canvas, itemGroup);
        canvas.clipRect(rect2);
        canvas.nativeCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        if (!this.animating) {
            Function3 exportScreenLambda = this.overlay;
            if (exportScreenLambda != null) {
                exportScreenLambda.invoke(itemGroup, canvas, rect2);
            }
        }
        for (CanvasItem canvasItem : (List<CanvasItem>) itemGroup.items) {
            if (!((Boolean) this.hiddenItemCache.h(canvasItem)).booleanValue() && !ResizeUtils.isHighlighter(canvasItem) && canvasItem.getOuterBounds().intersects(rect2)) {
                ResizeUtils.drawItem(canvasItem, canvas);
            }
        }
        canvas.restore();
    }

    /**
     * The point is in content coordinates; only pages in getVisibleRange are tested, so in row
     * mode pages of other rows never match, and the lowest matching index wins.
     */
    public final Integer findPageIndexAt(Point2 point2) {
        Z2.g_2 visibleRange = getVisibleRange();
        int size = ((Collection) this.rowRects).size();
        for (int i = 0; i < size; i++) {
            int i2 = visibleRange.b;
            if (i <= visibleRange.n && i2 <= i && ((Rect2) ((List) this.rowRects).get(i)).contains(point2)) {
                return i;
            }
        }
        return null;
    }

    /**
     * Returns a background tile for the page, or null when tiles are disabled (no tileConfig) or
     * the page does not need one.
     */
    public final RenderSnapshot getCachedPage(ItemGroup page) {
        if (this.tileConfig != null) {
            // Pages without their own background only need a tile when a pattern applies.
            if (page.columns == null) {
                Document document = this.document;
                // The pattern falls back from the page style to the document style and then to
                // NONE.
                PagePattern pattern = page.style.pattern;
                if (pattern == null) {
                    pattern = document.style.pattern;
                    if (pattern == null) {
                        pattern = PagePattern.NONE;
                    }
                }
                if (pattern == PagePattern.NONE) {
                    return null;
                }
            }
            double pageScale = getPageScale(page);
            HashMap map = this.cachedPages;
            RenderSnapshot renderSnapshot = (RenderSnapshot) map.get(page);
            if (renderSnapshot != null && isCacheValid(renderSnapshot, page, pageScale)) {
                return renderSnapshot;
            }
            // add returns false when the page is already pending, so at most one ThumbnailTask is
            // queued per page.
            if (this.pendingRenders.add(page)) {
                int i = this.revision;
                this.renderQueue.h(new ThumbnailTask((PageLayout) this, page, pageScale, i));
            }
            // While the new tile is pending, an older tile whose bounds still match is returned,
            // so something is shown even when its scale is out of date.
            RenderSnapshot renderSnapshot2 = (RenderSnapshot) map.get(page);
            if (renderSnapshot2 != null && renderSnapshot2.layout.equals(getPageBounds(page))) {
                return renderSnapshot2;
            }
        }
        return null;
    }

    /**
     * A null result from the resolver means no padding is set, and the palette's padding colour is
     * used.
     */
    public final Color2 getPagePadding(ItemGroup itemGroup) {
        Color2 padding = MathUtils.resolvePagePadding(itemGroup, this.document, this.defaultPadding);
        return padding == null ? this.palette.paddingColor : padding;
    }

    /**
     * Returns a valid snapshot at once; otherwise queues a render and, meanwhile, returns a stale
     * snapshot whose bounds still match. Example: after zooming from 1 to 2 the scale-1 snapshot
     * fails isCacheValid, a load is queued, and the old bitmap is still returned for scaled
     * drawing.
     */
    public final RenderSnapshot getOrLoadPage(ItemGroup page) {
        double pageScale = getPageScale(page);
        HashMap map = this.pageBitmaps;
        RenderSnapshot renderSnapshot = (RenderSnapshot) map.get(page);
        if (renderSnapshot != null && isCacheValid(renderSnapshot, page, pageScale)) {
            return renderSnapshot;
        }
        requestLoad(page, pageScale);
        RenderSnapshot renderSnapshot2 = (RenderSnapshot) map.get(page);
        if (renderSnapshot2 != null && renderSnapshot2.layout.equals(getPageBounds(page))) {
            return renderSnapshot2;
        }
        return null;
    }

    /**
     * Page-space box of the full page including margins: its origin is at (-left, -top), so page
     * coordinate (0, 0) is the top-left inside the margins; isCacheValid compares snapshots
     * against it.
     */
    public final Rect2 getPageBounds(ItemGroup page) {
        PageInsets margins = getPageMargins(page);
        return new Rect2(-margins.left, -margins.top, margins.left + page.width + margins.right, margins.top + page.height + margins.bottom);
    }

    public final PageInsets getPageMargins(ItemGroup page) {
        return GraphicsUtils.computeClipRect(this.document, page);
    }

    /**
     * Vertical mode always uses 48 here, whatever pageGap holds; horizontal spacing reads pageGap
     * directly.
     */
    public final double getPageGap() {
        if (this.verticalScroll) {
            return 48.0d;
        }
        return this.pageGap;
    }

    public final double getPageHeight(ItemGroup itemGroup) {
        PageInsets pageMargins = getPageMargins(itemGroup);
        return pageMargins.top + itemGroup.height + pageMargins.bottom;
    }

    /**
     * Example: a 600 x 800 page at zoom 4 would be 3200 pixels tall, over the 2048 limit, so the
     * scale becomes 2048 / 800 = 2.56; results below 0.01 are raised to 0.01. Unrotated sizes are
     * used, and since the longer side decides, rotation does not change the result.
     */
    public final double getPageScale(ItemGroup page) {
        double d = zoom * 1.0d;
        double max = Math.max(getPageWidth(page), getPageHeight(page));
        double limit = this.maxPageDimension;
        if (max * d > limit) {
            d = limit / max;
        }
        if (d < 0.01d) {
            return 0.01d;
        }
        return d;
    }

    public final double getPageWidth(ItemGroup itemGroup) {
        PageInsets pageMargins = getPageMargins(itemGroup);
        return pageMargins.left + itemGroup.width + pageMargins.right;
    }

    /**
     * The item list is filtered when the request is made, and the task gets !animating and the
     * current revision along with it.
     */
    public final void requestLoad(ItemGroup page, double d) {
        if (!this.pendingLoads.add(page)) {
            return;
        }
        int i = this.revision;
        ArrayList drawableItems = getDrawableItems(page);
        this.renderQueue.h(new ObbRenderTask((PageLayout) this, page, d, drawableItems, !this.animating, i));
    }

    /**
     * Maps a content-relative rectangle into the page's frame through rotatePointForPage; corners
     * can swap under rotation, hence min and abs. Example at 180 degrees, page width 100: x 10 to
     * 30 becomes 90 to 70, so x = 70 and width = 20.
     */
    public final Rect2 getScreenRect(ItemGroup page, Rect2 rect2) {
        Point2 rotatePointForPage = rotatePointForPage(page, new Point2(rect2.x, rect2.y));
        Point2 rotatePointForPage2 = rotatePointForPage(page, new Point2(rect2.getRight(), rect2.getBottom()));
        double d = rotatePointForPage.x;
        double d2 = rotatePointForPage.y;
        return new Rect2(Math.min(d, rotatePointForPage2.x), Math.min(d2, rotatePointForPage2.y), Math.abs(rotatePointForPage2.x - d), Math.abs(rotatePointForPage2.y - d2));
    }

    /**
     * The part of the content, in content units, that the view currently shows, including the
     * effects of centring and pan.
     */
    public final Rect2 getVisibleRect() {
        Point2 screenToContent = screenToContent(new Point2(0.0d, 0.0d));
        Point2 screenToContent2 = screenToContent(new Point2(this.viewWidth, this.viewHeight));
        double d = screenToContent.x;
        double d2 = screenToContent.y;
        double d3 = screenToContent2.x;
        double d4 = screenToContent2.y;
        return new Rect2(Math.min(d, d3), Math.min(d2, d4), Math.abs(d3 - d), Math.abs(d4 - d2));
    }

    /**
     * Returns the first and last page indices in the visible range whose rectangles meet the
     * visible area, or null if none do; any pages between those two fall inside the returned range
     * as well.
     */
    public final Z2.g_2 getVisiblePages() {
        Rect2 visibleRect = getVisibleRect();
        Z2.g_2 visibleRange = getVisibleRange();
        int size = ((Collection) this.rowRects).size();
        int first = -1;
        int last = -1;
        for (int i = 0; i < size; i++) {
            int start = visibleRange.b;
            if (i <= visibleRange.n && start <= i) {
                Rect2 rect2 = (Rect2) G2.o_2.Z0((List) this.rowRects, i);
                if (rect2 != null && rect2.intersects(visibleRect)) {
                    if (first < 0) {
                        first = i;
                    }
                    last = i;
                }
            }
        }
        if (first < 0) {
            return null;
        }
        return new Z2.g_2(first, last, 1);
    }

    /**
     * In vertical mode every page is eligible; otherwise only the current row, with currentRow
     * clamped to the existing rows.
     */
    public final Z2.g_2 getVisibleRange() {
        int lastIndex = G2.p_2.B0(this.document.pages);
        if (this.verticalScroll) {
            return new Z2.g_2(0, lastIndex, 1);
        }
        List buildRows = buildRows();
        if (buildRows.isEmpty()) {
            return new Z2.g_2(0, lastIndex, 1);
        }
        return (Z2.g_2) buildRows.get(MathUtils.clampInt(this.currentRow, 0, G2.p_2.B0(buildRows)));
    }

    /**
     * Unions the rectangles of pages b to n; when none exist a 1 x 1 rectangle at the origin is
     * returned, so callers never divide by a zero width or height.
     */
    public final Rect2 getRowBounds(Z2.g_2 row) {
        Rect2 rect2 = null;
        for (int i = row.b; i <= row.n; i++) {
            Rect2 rect22 = (Rect2) G2.o_2.Z0((List) this.rowRects, i);
            if (rect22 != null) {
                if (rect2 != null) {
                    rect22 = rect2.union(rect22);
                }
                rect2 = rect22;
            }
        }
        if (rect2 == null) {
            return new Rect2(0.0d, 0.0d, 1.0d, 1.0d);
        }
        return rect2;
    }

    /**
     * Returns 0 when nothing is laid out; otherwise keeps the page last chosen by scrollToPage
     * while zoom and scroll are unchanged and the page is still visible, else picks a page from
     * the view centre.
     */
    public final int findCurrentPageIndex() {
        if (((List) this.rowRects).isEmpty()) {
            return 0;
        }
        NavigatedPage navigatedPage = this.currentPage;
        if (navigatedPage != null) {
            ItemGroup itemGroup = navigatedPage.page;
            int i = navigatedPage.index;
            // Tolerances absorb floating-point noise so clamping after scrollToPage does not count
            // as the user moving the view.
            boolean z = Math.abs(this.zoom - navigatedPage.zoom) < 1.0E-9d && Math.abs(this.scrollX - navigatedPage.scrollX) < 1.0E-6d && Math.abs(this.scrollY - navigatedPage.scrollY) < 1.0E-6d;
            // If the remembered index no longer holds the same page object, the page is searched
            // for by identity; -1 means it was removed.
            if (G2.o_2.Z0(this.document.pages, i) != itemGroup) {
                Iterator it = this.document.pages.iterator();
                i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (((ItemGroup) it.next()) == itemGroup) {
                        break;
                    }
                    i++;
                }
            }
            if (z && i >= 0 && i < ((Collection) this.rowRects).size()) {
                Z2.g_2 visibleRange = getVisibleRange();
                int i3 = visibleRange.b;
                if (i <= visibleRange.n && i3 <= i && ((Rect2) ((List) this.rowRects).get(i)).intersects(getVisibleRect())) {
                    return i;
                }
            }
            // Forgotten as soon as the view has moved, so later calls follow the view centre.
            this.currentPage = null;
        }
        if (!this.verticalScroll) {
            List buildRows = buildRows();
            Z2.g_2 row = (Z2.g_2) buildRows.get(MathUtils.clampInt(this.currentRow, 0, G2.p_2.B0(buildRows)));
            double d3 = screenToContent(new Point2(this.viewWidth / 2.0d, this.viewHeight / 2.0d)).x;
            int i4 = row.b;
            int i5 = row.n;
            if (i4 <= i5) {
                while (true) {
                    double right = ((Rect2) ((List) this.rowRects).get(i4)).getRight();
                    // The first page in the row whose right edge plus half a gap passes the view
                    // centre x is current, so the boundary between neighbours lies in the middle
                    // of the gap.
                    if ((this.pageGap / 2.0d) + right > d3) {
                        return i4;
                    }
                    if (i4 == i5) {
                        return i5;
                    }
                    i4++;
                }
            }
            return i5;
        }
        double d6 = screenToContent(new Point2(this.viewWidth / 2.0d, this.viewHeight / 2.0d)).y;
        int size = ((Collection) this.rowRects).size();
        for (int i6 = 0; i6 < size; i6++) {
            double bottom = ((Rect2) ((List) this.rowRects).get(i6)).getBottom();
            // Example: with the view centre at y 500, a page whose bottom is 460 with a gap of 48
            // gives 484, not past 500, so the next page is tested; if none passes, the last page
            // is returned.
            if ((this.pageGap / 2.0d) + bottom > d6) {
                return i6;
            }
        }
        return ((List) this.rowRects).size() - 1;
    }

    /**
     * Same as getViewOrigin but for an explicit offset and scale, and without pan; drawItem and
     * drawHostPage use it to place content on the host canvas.
     */
    public final Point2 getOriginForZoom(double d, double d2, double d3) {
        double d4 = this.contentWidth * d3;
        double d5 = this.contentHeight * d3;
        // Content smaller than the view is centred: width 400 at scale 1.5 is 600, so on an
        // 800-pixel view x = 100. Horizontal centring happens only in vertical mode.
        double d7 = (!this.verticalScroll || d4 >= ((double) this.viewWidth)) ? -d : (this.viewWidth - d4) / 2.0d;
        double d6;
        int d8 = this.viewHeight;
        if (d5 < d8) {
            d6 = (d8 - d5) / 2.0d;
        } else {
            d6 = -d2;
        }
        return new Point2(d7, d6);
    }

    /**
     * Finds the row whose start equals the start of getRowForPage's row for the page; returns 0 if
     * none does. Example in mode 2: page 4 belongs to the row starting at 3, which is row index 2
     * of (0,0), (1,2), (3,4).
     */
    public final int findRowIndex(int i) {
        int i2 = getRowForPage(i).b;
        Iterator it = buildRows().iterator();
        int i3 = 0;
        while (true) {
            if (!it.hasNext()) {
                i3 = -1;
                break;
            }
            if (((Z2.g_2) it.next()).b == i2) {
                break;
            }
            i3++;
        }
        if (i3 < 0) {
            return 0;
        }
        return i3;
    }

    /**
     * Must run after pages, rotation, layout mode or gaps change, since every coordinate helper
     * reads the rectangles it writes.
     */
    public final void relayout() {
        this.layoutVersion++;
        List pages = this.document.pages;
        // An empty document leaves just the gaps as content and resets the row.
        if (pages.isEmpty()) {
            this.rowRects = G2.w_2.b;
            double d = 2;
            this.contentWidth = this.pageGap * d;
            this.contentHeight = getPageGap() * d;
            this.currentRow = 0;
            return;
        }
        List buildRows = buildRows();
        // Row widths: pages plus the gaps between them.
        ArrayList arrayList = new ArrayList(G2.q_2.K0(buildRows, 10));
        Iterator it = buildRows.iterator();
        while (it.hasNext()) {
            Z2.g_2 intRange2 = (Z2.g_2) it.next();
            Z2.f_2 it2 = (Z2.f_2) intRange2.iterator();
            double rowWidth = 0.0d;
            while (it2.A) {
                rowWidth += getRotatedWidth((ItemGroup) pages.get(it2.nextInt()));
            }
            // Example: a row of pages 1 to 2, each 600 wide, with gap 48 is 600 + 600 + 48 = 1248
            // wide.
            arrayList.add(Double.valueOf((intRange2.n - intRange2.b) * this.pageGap + rowWidth));
        }
        // Row heights: the tallest page of each row.
        ArrayList arrayList3 = new ArrayList(G2.q_2.K0(buildRows, 10));
        Iterator rowIterator = buildRows.iterator();
        while (rowIterator.hasNext()) {
            Z2.f_2 it3 = (Z2.f_2) ((Z2.g_2) rowIterator.next()).iterator();
            if (!it3.A) {
                // Every range from buildRows holds at least one page, so this throw only guards
                // the first read.
                throw new NoSuchElementException();
            }
            double pageExtent = getPageExtent((ItemGroup) pages.get(it3.nextInt()));
            while (it3.A) {
                pageExtent = Math.max(pageExtent, getPageExtent((ItemGroup) pages.get(it3.nextInt())));
            }
            arrayList3.add(Double.valueOf(pageExtent));
        }
        int size = pages.size();
        Rect2[] rect2Arr = new Rect2[size];
        if (this.verticalScroll) {
            // Each row's left edge is offset by half the difference between g1 of all row widths
            // and that row's own width, plus one gap, and every page is centred vertically inside
            // its row's height.
            double g1 = G2.o_2.g1(arrayList);
            double rowTop = getPageGap();
            Iterator it4 = buildRows.iterator();
            int i = 0;
            while (it4.hasNext()) {
                Z2.g_2 intRange23 = (Z2.g_2) it4.next();
                double doubleValue = ((g1 - ((Number) arrayList.get(i)).doubleValue()) / 2.0d) + this.pageGap;
                Z2.f_2 pageIterator = (Z2.f_2) intRange23.iterator();
                while (pageIterator.A) {
                    int intValue = pageIterator.nextInt();
                    ItemGroup page = (ItemGroup) pages.get(intValue);
                    double top = ((((Number) arrayList3.get(i)).doubleValue() - getPageExtent(page)) / 2.0d) + rowTop;
                    rect2Arr[intValue] = new Rect2(doubleValue, top, getRotatedWidth(page), getPageExtent(page));
                    doubleValue = getRotatedWidth(page) + this.pageGap + doubleValue;
                }
                // Example with two single-page rows 800 tall and gap 48: tops are 48 and 896,
                // rowTop ends at 1744, and contentHeight = 48 + (1744 - 48) = 1744.
                rowTop += ((Number) arrayList3.get(i)).doubleValue() + this.pageGap;
                i++;
            }
            double gap = this.pageGap;
            this.contentWidth = 2 * gap + g1;
            this.contentHeight = getPageGap() + (rowTop - gap);
        } else {
            // Horizontal mode: rows sit side by side, one gap apart, and every page's top is
            // centred against its own row's height below the top gap.
            double g12 = G2.o_2.g1(arrayList3);
            double d4 = this.pageGap;
            Iterator it5 = buildRows.iterator();
            int i3 = 0;
            while (it5.hasNext()) {
                Z2.g_2 intRange24 = (Z2.g_2) it5.next();
                double d6 = d4;
                Z2.f_2 pageIterator = (Z2.f_2) intRange24.iterator();
                while (pageIterator.A) {
                    int intValue2 = pageIterator.nextInt();
                    ItemGroup page = (ItemGroup) pages.get(intValue2);
                    double top = getPageGap() + ((((Number) arrayList3.get(i3)).doubleValue() - getPageExtent(page)) / 2.0d);
                    rect2Arr[intValue2] = new Rect2(d6, top, getRotatedWidth(page), getPageExtent(page));
                    d6 = getRotatedWidth(page) + this.pageGap + d6;
                }
                d4 += ((Number) arrayList.get(i3)).doubleValue() + this.pageGap;
                i3++;
            }
            double gap = this.pageGap;
            this.contentWidth = (d4 - gap) + gap;
            this.contentHeight = (getPageGap() * 2) + g12;
        }
        // Built in page-index order so rowRects.get(i) is always page i's rectangle, whatever row
        // it belongs to.
        ArrayList rects = new ArrayList(size);
        for (int i4 = 0; i4 < size; i4++) {
            rects.add(rect2Arr[i4]);
        }
        this.rowRects = rects;
        // The row count may have shrunk, so currentRow and then the scroll are clamped to the new
        // layout.
        this.currentRow = MathUtils.clampInt(this.currentRow, 0, G2.p_2.B0(buildRows));
        clampScroll();
    }

    /**
     * Marks every page that has a snapshot as dirty, so isCacheValid fails for it, and requests a
     * fresh render at the current scale.
     */
    public final void reloadPages() {
        this.revision++;
        this.layoutVersion++;
        for (ItemGroup itemGroup : (List<ItemGroup>) G2.o_2.w1(this.pageBitmaps.keySet())) {
            this.dirtyPages.add(itemGroup);
            requestLoad(itemGroup, getPageScale(itemGroup));
        }
    }

    /**
     * Same filter as the draw loops, without the region test; the result is a new list owned by
     * the caller.
     */
    public final ArrayList getDrawableItems(ItemGroup itemGroup) {
        Iterable iterable = itemGroup.items;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            CanvasItem canvasItem = (CanvasItem) obj;
            if (!((Boolean) this.hiddenItemCache.h(canvasItem)).booleanValue() && !ResizeUtils.isHighlighter(canvasItem)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * True when the bottom of the last page (content height less the bottom gap) is on screen,
     * within 1 pixel. Example: contentHeight 1744, gap 48, zoom 1, scrollY 900 gives 796, which is
     * at most 801 for an 800-pixel view.
     */
    public final boolean isAtBottom() {
        boolean z = false;
        if (!((Collection) this.rowRects).isEmpty()) {
            double d = (this.contentHeight - getPageGap()) * this.zoom;
            Point2 viewOrigin = getViewOrigin();
            double d2 = d + viewOrigin.y;
            double d3 = this.viewHeight + 1.0d;
            if (d2 <= d3) {
                z = true;
            }
        }
        return z;
    }

    /**
     * All three must hold: the page is not dirty, its bounds equal the snapshot's layout, and
     * either keepAllPages is set or the scale differs by less than 1e-6.
     */
    public final boolean isCacheValid(RenderSnapshot renderSnapshot, ItemGroup itemGroup, double d) {
        return !this.dirtyPages.contains(itemGroup) && renderSnapshot.layout.equals(getPageBounds(itemGroup)) && (this.keepAllPages || Math.abs(renderSnapshot.scale - d) < 1.0E-6d);
    }

    /**
     * z true checks the right edge, false the left, with 1 pixel of tolerance; a row narrower than
     * the view counts as at both edges. Pan is not considered.
     */
    public final boolean isNearEdge(boolean z) {
        List buildRows = buildRows();
        if (buildRows.isEmpty()) {
            return false;
        }
        Rect2 rowBounds = getRowBounds((Z2.g_2) buildRows.get(MathUtils.clampInt(this.currentRow, 0, G2.p_2.B0(buildRows))));
        double d = (rowBounds.x - this.pageGap) * this.zoom;
        double right = ((rowBounds.getRight() + this.pageGap) * this.zoom) - this.viewWidth;
        if (right < d) {
            return true;
        }
        if (z) {
            if (this.scrollX >= right - 1.0d) {
                return true;
            }
        }
        return !z && this.scrollX <= 1.0d + d;
    }

    /**
     * Example: contentHeight 1744 at zoom 1 in an 800-pixel view allows scrollY up to 944; ceil
     * rounds a fractional limit up.
     */
    public final double maxScrollY() {
        return Math.max(0.0d, Math.ceil((this.contentHeight * this.zoom) - this.viewHeight));
    }

    /**
     * Does nothing until the view has a size, because the zoom and row choices depend on viewWidth
     * and viewHeight; once they are known it consumes pendingState exactly once.
     */
    public final void restoreState() {
        if (this.viewWidth > 0 && this.viewHeight > 0) {
            ResizeUtils q = this.pendingState;
            if (q instanceof SavedViewState) {
                SavedViewState saved = (SavedViewState) q;
                double d = saved.zoom;
                double d2 = saved.scrollX;
                double d3 = saved.scrollY;
                this.currentPage = null;
                this.zoom = MathUtils.clampDouble(d, this.minZoom, this.maxZoom);
                this.scrollX = d2;
                this.scrollY = d3;
                if (!this.verticalScroll) {
                    List buildRows = buildRows();
                    if (buildRows.isEmpty()) {
                        this.currentRow = 0;
                    } else {
                        // Pick the row whose centre is nearest to the view centre.
                        double d4 = ((this.viewWidth / 2.0d) + this.scrollX) / this.zoom;
                        Iterator it = buildRows.iterator();
                        double d5 = Double.MAX_VALUE;
                        int i = 0;
                        int i2 = 0;
                        while (it.hasNext()) {
                            double abs = Math.abs(getRowBounds((Z2.g_2) it.next()).centerX() - d4);
                            if (abs < d5) {
                                i = i2;
                                d5 = abs;
                            }
                            i2++;
                        }
                        this.currentRow = i;
                    }
                }
                double fitWidthZoom = getFitWidthZoom();
                double fitHeightZoom = getFitHeightZoom();
                // A zoom within 5% of a fit zoom counts as that fit: with fit width 0.8, a
                // restored zoom of 0.82 differs by 0.02, within 0.04, so fitWidth is set. Fit
                // height is checked first and wins.
                this.fitHeight = fitHeightZoom > 0.0d && Math.abs(this.zoom - fitHeightZoom) <= fitHeightZoom * 0.05d;
                this.fitWidth = !this.fitHeight && fitWidthZoom > 0.0d && Math.abs(this.zoom - fitWidthZoom) <= fitWidthZoom * 0.05d;
                bumpRevision();
                clampScroll();
            } else if (!(this.contentWidth <= 0.0d) && this.viewWidth != 0) {
                this.currentRow = 0;
                this.zoom = getFitWidthZoom();
                this.fitWidth = true;
                this.fitHeight = false;
                bumpRevision();
                scrollToPage(0);
            }
            this.pendingState = null;
            this.stateRestored = true;
        }
    }

    /**
     * Screen position of content point (0, 0): content smaller than the view is centred, otherwise
     * it is shifted by the negated scroll, and pan is subtracted last. Example: scrollY 900 and
     * panY 0 give y = -900.
     */
    public final Point2 getViewOrigin() {
        double d;
        double d2 = this.contentWidth;
        double d3 = this.zoom;
        double d4 = d2 * d3;
        double d5 = this.contentHeight * d3;
        double d6;
        if (this.verticalScroll && d4 < this.viewWidth) {
            d = (this.viewWidth - d4) / 2.0d;
        } else {
            d = -this.scrollX;
        }
        double d7 = d - this.panX;
        int i = this.viewHeight;
        if (d5 < i) {
            d6 = (i - d5) / 2.0d;
        } else {
            d6 = -this.scrollY;
        }
        return new Point2(d7, d6 - this.panY);
    }

    /**
     * Inverse of screenToContent for the same origin and zoom.
     */
    public final Point2 contentToScreen(Point2 point2) {
        Point2 viewOrigin = getViewOrigin();
        double zoom = this.zoom;
        return new Point2(point2.x * zoom + viewOrigin.x, point2.y * zoom + viewOrigin.y);
    }

    /**
     * Moves a content point into page-relative coordinates, then undoes the rotation and margins
     * through rotatePointForPage.
     */
    public final Point2 contentToPage(int pageIndex, Point2 content) {
        Rect2 rect2 = (Rect2) ((List) this.rowRects).get(pageIndex);
        return rotatePointForPage((ItemGroup) this.document.pages.get(pageIndex), new Point2(content.x - rect2.x, content.y - rect2.y));
    }

    /**
     * Adds the margins, then rotates inside the page's rotated box, then offsets by the page's
     * rectangle; rotatePointForPage undoes the rotation and margins for each of the four
     * rotations.
     */
    public final Point2 pageToContent(int rotatedPage, Point2 point2) {
        Rect2 rect2 = (Rect2) ((List) this.rowRects).get(rotatedPage);
        ItemGroup c0 = (ItemGroup) this.document.pages.get(rotatedPage);
        PageInsets margins = getPageMargins(c0);
        Point2 p0 = !margins.isZero() ? new Point2(point2.x + margins.left, point2.y + margins.top) : point2;
        double d = p0.x;
        double d2 = p0.y;
        point2 = p0;
        int i = this.rotation;
        if (i == 90) {
            // 90 degrees: page point (x, y) goes to (height - y, x), matching applyRotation.
            point2 = new Point2(getPageHeight(c0) - d2, d);
        } else if (i != 180) {
            if (i == 270) {
                point2 = new Point2(d2, getPageWidth(c0) - d);
            }
        } else {
            point2 = new Point2(getPageWidth(c0) - d, getPageHeight(c0) - d2);
        }
        return new Point2(rect2.x + point2.x, rect2.y + point2.y);
    }

    /**
     * Inverse of pageToContent's rotation step: 90 degrees maps (X, Y) back to (Y, height - X),
     * and the margins are subtracted after the rotation is undone.
     */
    public final Point2 rotatePointForPage(ItemGroup itemGroup, Point2 point2) {
        double d = point2.x;
        double d2 = point2.y;
        PageInsets margins = getPageMargins(itemGroup);
        int i = this.rotation;
        if (i != 90) {
            if (i != 180) {
                if (i == 270) {
                    point2 = new Point2(getPageWidth(itemGroup) - d2, d);
                }
            } else {
                point2 = new Point2(getPageWidth(itemGroup) - d, getPageHeight(itemGroup) - d2);
            }
        } else {
            point2 = new Point2(d2, getPageHeight(itemGroup) - d);
        }
        if (margins.isZero()) {
            return point2;
        }
        return new Point2(point2.x - margins.left, point2.y - margins.top);
    }

    /**
     * Corners can swap under rotation, so the result is rebuilt from the minimum corner and
     * absolute sizes.
     */
    public final Rect2 pageRectToContent(int pageIndex, Rect2 rect2) {
        Point2 pageToContent = pageToContent(pageIndex, new Point2(rect2.x, rect2.y));
        Point2 pageToContent2 = pageToContent(pageIndex, new Point2(rect2.getRight(), rect2.getBottom()));
        double d = pageToContent.x;
        double d2 = pageToContent.y;
        double d3 = pageToContent2.x;
        double d4 = pageToContent2.y;
        return new Rect2(Math.min(d, d3), Math.min(d2, d4), Math.abs(d3 - d), Math.abs(d4 - d2));
    }

    /**
     * Scrolls so the page's row is in view, then records the page in currentPage so
     * findCurrentPageIndex keeps reporting it until the view moves.
     */
    public final void scrollToPage(int i) {
        if (((List) this.rowRects).isEmpty()) {
            return;
        }
        List rects = (List) this.rowRects;
        int o = MathUtils.clampInt(i, 0, rects.size() - 1);
        if (!this.verticalScroll) {
            int row = findRowIndex(o);
            this.currentRow = row;
            this.panX = 0.0d;
            List buildRows = buildRows();
            Point2 point2;
            if (buildRows.isEmpty()) {
                point2 = new Point2(0.0d, 0.0d);
            } else {
                Rect2 rowBounds = getRowBounds((Z2.g_2) buildRows.get(MathUtils.clampInt(row, 0, G2.p_2.B0(buildRows))));
                double d7 = (rowBounds.x - this.pageGap) * this.zoom;
                double right = ((rowBounds.getRight() + this.pageGap) * this.zoom) - this.viewWidth;
                // Row mode aligns the row's left edge less one gap with the view's left edge, or
                // centres rows narrower than the view, as clampScroll does.
                double x = right < d7 ? (d7 + right) / 2.0d : d7;
                // 16 pixels of screen space are left above the row, but never above the content
                // top.
                double d8 = (rowBounds.y * this.zoom) - 16.0d;
                point2 = new Point2(x, !(d8 < 0.0d) ? d8 : 0.0d);
            }
            this.scrollX = point2.x;
            this.scrollY = point2.y;
            clampScroll();
            // Stored after clampScroll so the recorded scroll equals the final one, which
            // findCurrentPageIndex compares against.
            this.currentPage = new NavigatedPage((ItemGroup) this.document.pages.get(o), o, this.zoom, this.scrollX, this.scrollY);
            return;
        }
        Z2.g_2 rowForPage = getRowForPage(o);
        Z2.f_2 it = (Z2.f_2) rowForPage.iterator();
        if (!it.A) {
            throw new NoSuchElementException();
        }
        // Uses the top, leftmost and rightmost edges over all pages in the page's row, so
        // side-by-side pages scroll together.
        double top = ((Rect2) rects.get(it.nextInt())).y;
        while (it.A) {
            top = Math.min(top, ((Rect2) rects.get(it.nextInt())).y);
        }
        Z2.f_2 it2 = (Z2.f_2) rowForPage.iterator();
        if (!it2.A) {
            throw new NoSuchElementException();
        }
        double left = ((Rect2) rects.get(it2.nextInt())).x;
        while (it2.A) {
            left = Math.min(left, ((Rect2) rects.get(it2.nextInt())).x);
        }
        Z2.f_2 it3 = (Z2.f_2) rowForPage.iterator();
        if (!it3.A) {
            throw new NoSuchElementException();
        }
        double right = ((Rect2) rects.get(it3.nextInt())).getRight();
        while (it3.A) {
            right = Math.max(right, ((Rect2) rects.get(it3.nextInt())).getRight());
        }
        // Centre the row horizontally and keep a small margin above it.
        double d6 = (left + right) / 2.0d;
        double zoom = this.zoom;
        double d3 = top * zoom - 16.0d;
        // Example: a row top of 896 at zoom 1 gives scrollY 880.
        this.scrollY = !(d3 < 0.0d) ? d3 : 0.0d;
        this.scrollX = (d6 * zoom) - (this.viewWidth / 2.0d);
        clampScroll();
        this.currentPage = new NavigatedPage((ItemGroup) this.document.pages.get(o), o, this.zoom, this.scrollX, this.scrollY);
    }

    public final Point2 screenToContent(Point2 p) {
        Point2 viewOrigin = getViewOrigin();
        return new Point2((p.x - viewOrigin.x) / this.zoom, (p.y - viewOrigin.y) / this.zoom);
    }

    /**
     * True when any page meeting the visible area would be capped by getPageScale at the current
     * zoom; every page is tested, not only the current row.
     */
    public final boolean hasLargeVisiblePage() {
        double d = this.zoom * 1.0d;
        Rect2 visibleRect = getVisibleRect();
        int size = ((Collection) this.rowRects).size();
        for (int i = 0; i < size; i++) {
            Rect2 rect2 = (Rect2) G2.o_2.Z0((List) this.rowRects, i);
            if (rect2 != null && rect2.intersects(visibleRect)) {
                ItemGroup page = (ItemGroup) this.document.pages.get(i);
                if (Math.max(getPageWidth(page), getPageHeight(page)) * d > this.maxPageDimension) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Height of the page once rotated: at 90 and 270 degrees width and height swap.
     */
    public final double getPageExtent(ItemGroup itemGroup) {
        int i = this.rotation;
        if (i != 90 && i != 270) {
            return getPageHeight(itemGroup);
        }
        return getPageWidth(itemGroup);
    }

    public final double getRotatedWidth(ItemGroup itemGroup) {
        int i = this.rotation;
        if (i != 90 && i != 270) {
            return getPageWidth(itemGroup);
        }
        return getPageHeight(itemGroup);
    }

    /**
     * Steps are 1.25 and 0.8, so one step in and one out return exactly to the starting zoom.
     */
    public final void stepZoom(boolean z) {
        double d = z ? 1.25d : 0.8d;
        Point2 point2 = new Point2(this.viewWidth / 2.0d, this.viewHeight / 2.0d);
        double d2 = this.zoom * d;
        if (this.frozen) {
            return;
        }
        // A clamp that leaves the zoom unchanged, at minZoom or maxZoom, returns without touching
        // scroll or the fit flags.
        double m = MathUtils.clampDouble(d2, this.minZoom, this.maxZoom);
        if (Math.abs(m - this.zoom) < 1.0E-9d) {
            return;
        }
        this.fitWidth = false;
        this.fitHeight = false;
        // The content point under the view centre is read before the zoom changes and put back
        // under the centre after it. Example: centre (400, 300) over content (500, 400) at zoom 2
        // gives scrollX 600 and scrollY 500.
        Point2 screenToContent = screenToContent(point2);
        this.zoom = m;
        this.scrollX = (screenToContent.x * m) - point2.x;
        this.scrollY = (screenToContent.y * m) - point2.y;
        bumpRevision();
        clampScroll();
    }

    public final void zoomToFitHeight() {
        List pages = this.document.pages;
        if (this.frozen || pages.isEmpty() || this.viewHeight == 0) {
            return;
        }
        // The current page is found before the zoom changes, since findCurrentPageIndex depends on
        // zoom and scroll.
        int findCurrentPageIndex = findCurrentPageIndex();
        double fitHeightZoom = getFitHeightZoom();
        double zoom = fitHeightZoom;
        // getFitHeightZoom returns 0 in vertical mode; then the current page's extent plus 60
        // pixels is fitted instead. Example: view 860, extent 800 gives zoom 1.0, and fitHeight
        // stays false.
        if (!(fitHeightZoom > 0.0d)) {
            zoom = MathUtils.clampDouble((this.viewHeight - 60.0d) / getPageExtent((ItemGroup) pages.get(findCurrentPageIndex)), this.minZoom, this.maxZoom);
        }
        this.zoom = zoom;
        this.fitWidth = false;
        this.fitHeight = fitHeightZoom > 0.0d;
        bumpRevision();
        scrollToPage(findCurrentPageIndex);
    }

    public final void zoomToFitPage() {
        List pages = this.document.pages;
        if (this.frozen || pages.isEmpty() || this.viewWidth == 0 || this.viewHeight == 0) {
            return;
        }
        int findCurrentPageIndex = findCurrentPageIndex();
        ItemGroup c0 = (ItemGroup) pages.get(findCurrentPageIndex);
        // Both ratios include the gaps on both sides, and the smaller ratio wins so the whole page
        // fits. Example: page 600 x 800, gaps 48, view 1080 x 1792 gives min(1.5, 2.0) = 1.5.
        double rotatedWidth = (this.pageGap * 2) + getRotatedWidth(c0);
        double pageExtent = (getPageGap() * 2) + getPageExtent(c0);
        if (rotatedWidth <= 0.0d || pageExtent <= 0.0d) {
            return;
        }
        this.zoom = MathUtils.clampDouble(Math.min(this.viewWidth / rotatedWidth, this.viewHeight / pageExtent), this.minZoom, this.maxZoom);
        this.fitWidth = false;
        this.fitHeight = false;
        bumpRevision();
        scrollToPage(findCurrentPageIndex);
    }

    /**
     * Requires laid-out content and a measured view; the new zoom is anchored by scrolling to the
     * page that was current before the change.
     */
    public final void zoomToFitWidth() {
        if (this.frozen || this.contentWidth <= 0.0d || this.viewWidth == 0) {
            return;
        }
        int findCurrentPageIndex = findCurrentPageIndex();
        this.zoom = getFitWidthZoom();
        this.fitWidth = true;
        this.fitHeight = false;
        bumpRevision();
        scrollToPage(findCurrentPageIndex);
    }

    /**
     * Only meaningful in row mode; 0 means no fit-height zoom exists and callers fall back or
     * skip.
     */
    public final double getFitHeightZoom() {
        if (this.verticalScroll || this.viewHeight == 0) {
            return 0.0d;
        }
        List buildRows = buildRows();
        if (buildRows.isEmpty()) {
            return 0.0d;
        }
        // Fits the current row's height plus the top and bottom gaps into the view, clamped to the
        // zoom range.
        double rowHeight = getRowBounds((Z2.g_2) buildRows.get(MathUtils.clampInt(this.currentRow, 0, G2.p_2.B0(buildRows)))).height;
        double height = (getPageGap() * 2) + rowHeight;
        if (height <= 0.0d) {
            return 0.0d;
        }
        return MathUtils.clampDouble(this.viewHeight / height, this.minZoom, this.maxZoom);
    }

    public final double getFitWidthZoom() {
        if (this.viewWidth == 0) {
            return 0.0d;
        }
        // Vertical mode fits the whole content width; row mode fits the current row plus one gap
        // on each side. Example: content width 1344 on a 1080-pixel view gives about 0.80.
        if (this.verticalScroll) {
            double d = this.contentWidth;
            if (d <= 0.0d) {
                return 0.0d;
            }
            return MathUtils.clampDouble(this.viewWidth / d, this.minZoom, this.maxZoom);
        }
        List buildRows = buildRows();
        if (buildRows.isEmpty()) {
            return 0.0d;
        }
        double width = getRowBounds((Z2.g_2) buildRows.get(MathUtils.clampInt(this.currentRow, 0, G2.p_2.B0(buildRows)))).width + (this.pageGap * 2);
        if (width <= 0.0d) {
            return 0.0d;
        }
        return MathUtils.clampDouble(this.viewWidth / width, this.minZoom, this.maxZoom);
    }

    public final Document getDocument() {
        return this.document;
    }
}
