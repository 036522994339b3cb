/*
 * Draws a document's pages onto a scrollable, zoomable canvas and routes touch, hover, key and IME
 * input for it. Everything comes from a PageLayout set through setState; the view holds no document
 * data of its own. onDraw paints each visible page in layers, warms the caches of neighbouring
 * pages, and reuses a cached frame while a transform is in progress. It also draws the overscroll
 * pull indicator and the scrollbar, trims the caches to the pages kept this frame, and can show a
 * debug statistics panel. onTouchEvent handles input in three phases, each able to consume the
 * event: scrollbar dragging, a four-finger tap that toggles the debug panel, and two- or
 * three-finger taps; anything left goes to the input callback. The gesture fields are reset on
 * every ACTION_DOWN and only make sense within one gesture.
 */
package app.editor;

import T2.Function3;
import app.common.Listener;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.notes.model.CanvasItem;
import app.notes.model.Color2;
import app.notes.model.InkStroke;
import app.notes.model.ItemGroup;
import app.notes.operation.AutosaveRunnable;
import app.notes.operation.FrameCallback;
import app.pdf.CanvasRenderer;
import app.pdf.LoadedTypeface;
import app.pdf.PageBitmap;
import app.pdf.TypefaceCache;
import app.render2.RenderUtils;
import fonts.Attachment;
import drawing.StrokeStyle;
import app.text.DebugRefreshRunnable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.belvalin.core.tools.Tool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * All callbacks are plain Kotlin function fields with no defaults; when one is null, the matching
 * event falls back to the View behaviour or is ignored.
 */
public final class NoteCanvasView extends View {
    /**
     * Created on attach and shut down on detach; a shut-down executor is replaced on the next
     * attach.
     */
    public ExecutorService renderExecutor;
    public Function2 drawOverlay;
    /**
     * Set by ACTION_CANCEL or by any pointer moving more than 40 px from where it went down; it
     * blocks the two- and three-finger taps until the next ACTION_DOWN.
     */
    public boolean gestureCancelled;
    public Function1 input;
    public Function0 onTwoFingerTap;
    public Function0 onThreeFingerTap;
    public Function0 afterLayout;
    public Function1 onHover;
    public Function1 onGenericMotion;
    public FlowInput flowInput;
    public Function1 onKey;
    public boolean scrollbarEnabled;
    public Function0 onScrollbarScrolled;
    public boolean scrollbarDragging;
    /**
     * Thumb position from 0 to 1, tracked during a drag so that small moves add up instead of
     * being rounded away by state.
     */
    public double scrollbarFraction;
    /**
     * Last touch coordinate along the scroll axis; each move is measured from it, not from where
     * the drag began.
     */
    public float scrollbarDragStart;
    public PageLayout state;
    /**
     * Event time of the last ACTION_DOWN; taps must end within 500 ms of it.
     */
    public long downTime;
    /**
     * Highest pointer count in the current gesture; set to 1 on down and raised on every
     * pointer-down.
     */
    public int maxPointerCount;
    public boolean fourFingerActive;
    public float gestureStartX;
    public float gestureStartY;
    /**
     * Set once the four-finger centroid has drifted more than 40 px, which rules out the debug
     * toggle for that gesture.
     */
    public boolean fourFingerMoved;
    /**
     * Used for the debug ticker and the delayed redraw; both are removed on detach so neither runs
     * against a detached view.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final DebugOverlay debugOverlay = new DebugOverlay();
    public final Paint scrollbarPaint = new Paint();
    public final Paint strokePaint;
    public final Paint labelPaint;
    /**
     * The label under the pull indicator while progress is below 1; nextLabel replaces it once
     * progress reaches 1.
     */
    public final String prevLabel;
    public final String nextLabel;
    /**
     * Reused by drawPullIndicator for the arc bounds, so no new rectangle is needed on each frame.
     */
    public final RectF tmpRect;
    /**
     * Posted 250 ms after attach or after the overlay is switched on, and only while
     * debugOverlay.enabled is true.
     */
    public final AutosaveRunnable debugTicker;
    /**
     * Down position of each pointer, keyed by pointer id; cleared on ACTION_DOWN and read on moves
     * to measure travel for tap detection.
     */
    public final HashMap<Integer, Float> pointerXs;
    public final HashMap<Integer, Float> pointerYs;
    /**
     * Cleared as soon as any pointer reports a tool type other than finger; two- and three-finger
     * taps fire only while it stays true.
     */
    public boolean toolIsFinger;
    /**
     * Posted 90 ms ahead while a transform is running, so a full redraw follows once the transform
     * frames stop.
     */
    public final DebugRefreshRunnable redrawRunnable;

    public NoteCanvasView(Context context) {
        super(context, null);
        Paint paint = new Paint(1);
        // Shared by the ring, arc and plus sign of the pull indicator; its colour, alpha and width
        // are reset before each shape.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint = paint;
        Paint textPaint = new Paint(1);
        // Centred alignment makes the x passed to drawText the centre of the label, matching the
        // indicator's centre.
        textPaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint = textPaint;
        this.prevLabel = context.getString(R.string.canvas_previous);
        this.nextLabel = context.getString(R.string.canvas_next);
        this.tmpRect = new RectF();
        this.debugTicker = new AutosaveRunnable(1, this);
        this.pointerXs = new HashMap<>();
        this.pointerYs = new HashMap<>();
        this.toolIsFinger = true;
        // Needed so that requestFocus in onTouchEvent succeeds and key and IME events reach this
        // view.
        this.setFocusableInTouchMode(true);
        // Makes sure onDraw is not skipped, since all content is painted there rather than by a
        // background.
        this.setWillNotDraw(false);
        this.redrawRunnable = new DebugRefreshRunnable(6, this);
    }

    /** Average position of all pointers of the event. */
    public static Pair centroid(MotionEvent event) {
        // A MotionEvent always carries at least one pointer, so the divisions below never divide
        // by zero. Example: pointers at (0,0), (100,0), (100,100) and (0,100) give (50,50).
        int pointerCount = event.getPointerCount();
        float sumX = 0.0F;
        float sumY = 0.0F;
        for (int i = 0; i < pointerCount; i++) {
            sumX += event.getX(i);
            sumY += event.getY(i);
        }
        Float x = sumX / event.getPointerCount();
        Float y = sumY / event.getPointerCount();
        return new Pair(x, y);
    }

    /**
     * Vertical mode gives the scroll offset over the scroll range, clamped to 0..1. Row mode gives
     * currentRow over the last row index, with a divisor of at least 1. Example: 5 rows with
     * currentRow 2 gives 2/4 = 0.5; a single row gives 0/1 = 0.
     */
    public static double scrollFraction(PageLayout state) {
        if (state.verticalScroll) {
            return RangesKt.coerceIn(state.scrollY / state.maxScrollY(), 0.0, 1.0);
        }
        int lastRow = state.rows().size() - 1;
        int divisor = lastRow >= 1 ? lastRow : 1;
        return (double) state.currentRow / divisor;
    }

    /**
     * Draws a faint full ring, an accent arc from twelve o'clock clockwise over progress × 360
     * degrees, a plus sign with arms 46% of the radius, and a label 16 dp below the circle.
     * Callers clamp progress to 0..1; opacity is clamped here. Example: opacity 0.5 gives ring
     * alpha 22 and arc alpha 127.
     */
    public final void drawPullIndicator(Canvas canvas, PageLayout state, float centerX, float centerY, float radius,
            float progress, double opacity) {
        float density = getResources().getDisplayMetrics().density;
        float alpha = (float) RangesKt.coerceIn(opacity, 0.0, 1.0);
        boolean complete = progress >= 1.0F;
        int accent = state.palette.accent.toArgb();
        int secondary = state.palette.secondary.toArgb();
        Paint paint = strokePaint;
        paint.setColor(secondary);
        paint.setAlpha((int) (45 * alpha));
        paint.setStrokeWidth(2.5F * density);
        canvas.drawCircle(centerX, centerY, radius, paint);
        paint.setColor(accent);
        int arcAlpha = (int) (255 * alpha);
        paint.setAlpha(arcAlpha);
        paint.setStrokeWidth(2.8F * density);
        float bottom = centerY + radius;
        RectF rect = tmpRect;
        rect.set(centerX - radius, centerY - radius, centerX + radius, bottom);
        canvas.drawArc(rect, -90.0F, progress * 360.0F, false, paint);
        float arm = radius * 0.46F;
        paint.setColor(accent);
        paint.setAlpha(arcAlpha);
        paint.setStrokeWidth(2.4F * density);
        canvas.drawLine(centerX - arm, centerY, centerX + arm, centerY, paint);
        canvas.drawLine(centerX, centerY - arm, centerX, centerY + arm, paint);
        // The label takes the accent colour and switches to nextLabel only once the arc is full.
        int labelColor = !complete ? secondary : accent;
        Paint textPaint = labelPaint;
        textPaint.setColor(labelColor);
        textPaint.setAlpha((int) (235 * alpha));
        textPaint.setTextSize(11.0F * density);
        canvas.drawText(complete ? nextLabel : prevLabel, centerX, density * 16.0F + bottom, textPaint);
    }

    /** Runs the action once the next frame is committed, with a delayed fallback. */
    public final void runAfterNextFrame(Function0 action) {
        // The same callback instance and flag serve both the frame-commit path and the delayed
        // fallback.
        Ref.BooleanRef done = new Ref.BooleanRef();
        FrameCallback callback = new FrameCallback(4, done, action);
        // Frame-commit callbacks exist only from API 29 and only for an attached view; any
        // Throwable from registration is caught so the fallback below is still posted.
        if (Build.VERSION.SDK_INT >= 29 && isAttachedToWindow()) {
            try {
                getViewTreeObserver().registerFrameCommitCallback(callback);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        // Posted in every case, so the action also runs on older devices or when no frame is
        // committed within 120 ms.
        mainHandler.postDelayed(callback, 120L);
        // Requests a frame so there is a commit for the callback to wait on.
        postInvalidateOnAnimation();
    }

    public final void recordPointer(MotionEvent event, int pointerIndex) {
        // Stored by pointer id rather than index, because indexes shift as other pointers go down
        // and up, while ids stay fixed for the life of a pointer.
        Integer id = event.getPointerId(pointerIndex);
        Float x = event.getX(pointerIndex);
        pointerXs.put(id, x);
        Integer id1 = event.getPointerId(pointerIndex);
        Float y = event.getY(pointerIndex);
        pointerYs.put(id1, y);
    }

    public final boolean isScrollbarVisible(PageLayout state) {
        // Vertical mode needs a positive scroll range; row mode needs more than one row. Disabling
        // the scrollbar hides it in both modes.
        return scrollbarEnabled && (state.verticalScroll ? state.maxScrollY() > 0.0 : state.rows().size() > 1);
    }

    /**
     * Thumb length is proportional to the visible share of the content, at least 28 dp and at most
     * the track length. Example at density 3: the minimum is 84 px. A 1080 px width with 4 rows
     * gives 270; with 100 rows it gives 10.8, which is raised to 84.
     */
    public final float scrollbarThumbLength(PageLayout state) {
        float length = getResources().getDisplayMetrics().density * 28.0F;
        if (!state.verticalScroll) {
            float width = state.viewWidth;
            int size = state.rows().size();
            float perRow = width / (size < 1 ? 1 : size);
            if (!(perRow < length)) {
                length = perRow;
            }
            if (length > width) {
                return width;
            }
            return length;
        }
        // Vertical case: a 2000 px view over 10000 units of content at zoom 1 sees 0.2 of it, so
        // the thumb is 400 px. The share is capped at 1 when the content is shorter than the view.
        int viewHeight = state.viewHeight;
        float height = viewHeight;
        float visible = (float) (viewHeight / (state.contentHeight * state.zoom));
        float proportional = (visible > 1.0F ? 1.0F : visible) * height;
        if (!(proportional < length)) {
            length = proportional;
        }
        if (length > height) {
            return height;
        }
        return length;
    }

    public final Function0 getAfterLayout() {
        return afterLayout;
    }

    public final DebugOverlay getDebugOverlay() {
        return debugOverlay;
    }

    public final Function2 getDrawOverlay() {
        return drawOverlay;
    }

    public final FlowInput getFlowInput() {
        return flowInput;
    }

    public final Function1 getGenericMotion() {
        return onGenericMotion;
    }

    public final Function1 getHover() {
        return onHover;
    }

    public final Function1 getInput() {
        return input;
    }

    public final Function1 getOnKey() {
        return onKey;
    }

    public final Function0 getOnScrollbarScrolled() {
        return onScrollbarScrolled;
    }

    public final Function0 getOnThreeFingerTap() {
        return onThreeFingerTap;
    }

    public final Function0 getOnTwoFingerTap() {
        return onTwoFingerTap;
    }

    public final boolean getScrollbarEnabled() {
        return scrollbarEnabled;
    }

    /**
     * Null until setState is called; onDraw, onSizeChanged and the scrollbar handling in
     * onTouchEvent do nothing while it is null.
     */
    public final PageLayout getState() {
        return state;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ExecutorService executor = renderExecutor;
        // A detach shuts the executor down and it cannot accept new tasks afterwards, so a fresh
        // single-thread executor is made on reattach.
        if (executor == null || executor.isShutdown()) {
            renderExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
        }
        // Removed before any re-post, so repeated attaches never queue the ticker twice.
        mainHandler.removeCallbacks(debugTicker);
        if (debugOverlay.enabled) {
            mainHandler.postDelayed(debugTicker, 250L);
        }
    }

    @Override
    public final boolean onCheckIsTextEditor() {
        FlowInput flow = flowInput;
        // The soft keyboard treats this view as a text editor only while a flow input exists and
        // its session is editing.
        return flow != null && flow.editor.selectionMode;
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        FlowInput flow = flowInput;
        // Returns null when not editing, so the IME gets no connection.
        if (flow != null && flow.editor.selectionMode) {
            outAttrs.inputType = 180225;
            outAttrs.imeOptions = 1107296256;
            // Seeds the IME with the flow's current selection so both start in agreement.
            Pair selection = flow.selection();
            int selectionStart = ((Number) selection.getFirst()).intValue();
            int selectionEnd = ((Number) selection.getSecond()).intValue();
            outAttrs.initialSelStart = selectionStart;
            outAttrs.initialSelEnd = selectionEnd;
            // A new connection starts with no batch edit open, so a count left over from an
            // earlier connection is cleared.
            flow.batchDepth = 0;
            return new EditorInputConnection(flow);
        }
        return null;
    }

    @Override
    public final void onDetachedFromWindow() {
        ExecutorService executor = renderExecutor;
        if (executor != null) {
            // shutdown lets queued tasks finish but accepts no new ones.
            executor.shutdown();
        }
        mainHandler.removeCallbacks(debugTicker);
        // Both pending runnables are dropped, since they would only invalidate or refresh a
        // detached view.
        mainHandler.removeCallbacks(redrawRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        PageLayout state = this.state;
        // With no state nothing is painted, not even the background.
        if (state == null) {
            return;
        }
        canvas.drawColor(state.palette.background.toArgb());
        // Page rectangles are in content units; after the translate and scale, screen = origin +
        // content × zoom. Example: zoom 2 and origin (100,50) put content point (10,20) at
        // (120,90).
        CanvasRenderer renderer = new CanvasRenderer(canvas);
        Point2 origin = state.origin();
        renderer.save();
        renderer.translate(origin.x, origin.y);
        double zoom = state.zoom;
        renderer.scale(zoom, zoom);
        Rect2 viewport = state.viewport();
        StrokeStyle borderStyle = new StrokeStyle(state.palette.border, 1.0, true, false, 0.0, 0.0, 0.0, 248);
        // Pages kept this frame: the drawn pages plus the neighbours warmed below. It drives the
        // cache trimming at the end of the frame.
        HashSet<ItemGroup> drawnPages = new HashSet<>();
        IntRange drawRange = state.drawRange();
        int pageCount = state.document.pages.size();
        // Every index is visited, but only pages inside drawRange whose rectangle meets the
        // viewport are painted; getOrNull skips pages that have no rectangle yet.
        for (int i = 0; i < pageCount; i++) {
            int first = drawRange.getFirst();
            if (i <= drawRange.getLast() && first <= i) {
                Rect2 pageRect = (Rect2) CollectionsKt.getOrNull((List) state.rowRects, i);
                if (pageRect != null && pageRect.intersects(viewport)) {
                    ItemGroup page = (ItemGroup) state.document.pages.get(i);
                    drawnPages.add(page);
                    // Per page the order is fill, border, base layer, annotations, then top layer,
                    // and each later step paints over the earlier ones.
                    renderer.fillRect(pageRect, state.pageColor(page));
                    if (state.showPageBorders) {
                        renderer.strokeRect(pageRect, borderStyle);
                    }
                    RenderSnapshot baseLayer = state.baseLayer(page);
                    if (baseLayer != null) {
                        PageBitmap image = baseLayer.canvas;
                        // Without rotation the bitmap fills the page rectangle directly. Otherwise
                        // the canvas moves to the page corner, applyPageTransform rotates it, and
                        // the bitmap goes into localPageRect. The save and restore sit in a
                        // finally block so the transform cannot leak to later pages.
                        if (state.rotation == 0) {
                            renderer.drawRaster(image, pageRect);
                        } else {
                            renderer.save();
                            try {
                                renderer.translate(pageRect.x, pageRect.y);
                                state.applyPageTransform(renderer, page);
                                renderer.drawRaster(image, state.localPageRect(page));
                            } finally {
                                renderer.restore();
                            }
                        }
                    }
                    if (!state.animating) {
                        renderer.save();
                        try {
                            // Clipping keeps annotations inside the page. The viewport is shifted
                            // by minus the page corner to make it page-relative, then mapped to
                            // page space to tell the layer what is visible.
                            renderer.clipRect(pageRect);
                            double pageX = pageRect.x;
                            double pageY = pageRect.y;
                            renderer.translate(pageX, pageY);
                            state.applyPageTransform(renderer, page);
                            Function3 annotationLayer = state.overlay;
                            if (annotationLayer != null) {
                                annotationLayer.invoke(page, renderer, state.toPageSpace(page, viewport.offset(-pageX, -pageY)));
                            }
                        } finally {
                            renderer.restore();
                        }
                    }
                    RenderSnapshot topLayer = state.topLayer(page);
                    if (topLayer != null) {
                        PageBitmap image = topLayer.canvas;
                        if (state.rotation == 0) {
                            renderer.drawRaster(image, pageRect);
                        } else {
                            renderer.save();
                            try {
                                renderer.translate(pageRect.x, pageRect.y);
                                state.applyPageTransform(renderer, page);
                                renderer.drawRaster(image, state.localPageRect(page));
                            } finally {
                                renderer.restore();
                            }
                        }
                    }
                }
            }
        }
        // Ends the content transform; everything drawn after this uses screen pixels.
        renderer.restore();
        if (!state.skipPrefetch) {
            // Warm the layer caches of the pages around the visible range.
            IntProgression visiblePages = state.visiblePageRange();
            if (visiblePages != null) {
                // The loop widens outward one step at a time, up to the width of the visible
                // range. Example: pages 4..6 give span 3 and touch 7, 3, 8, 2, 9, 1. getOrNull
                // skips indexes past either end, and adding to drawnPages avoids repeats and keeps
                // the warmed pages out of the trimming below.
                int span = visiblePages.getLast() - visiblePages.getFirst() + 1;
                if (1 <= span) {
                    int step = 1;
                    while (true) {
                        int[] neighbours = {visiblePages.getLast() + step, visiblePages.getFirst() - step};
                        for (int k = 0; k < 2; k++) {
                            int neighbourIndex = neighbours[k];
                            ItemGroup neighbour = (ItemGroup) CollectionsKt.getOrNull(state.document.pages, neighbourIndex);
                            if (neighbour != null && drawnPages.add(neighbour)) {
                                state.baseLayer(neighbour);
                                state.topLayer(neighbour);
                            }
                        }
                        if (step == span) {
                            break;
                        }
                        step++;
                    }
                }
            }
        }
        if (state.isTransforming()) {
            // While transforming, reuse the last cached frame scaled to the current zoom.
            IndexedShapeParams cache = state.permissionHost;
            ShapeParams transform;
            // A cached frame is used only when its version still matches state.layoutVersion;
            // otherwise the transform is null and no cached bitmap is drawn.
            if (cache == null || cache.revision != state.layoutVersion) {
                transform = null;
            } else {
                // The cached frame is scaled by the zoom ratio and shifted so its origin lands on
                // the current one. Example: cached zoom 1 at origin (0,0) and current zoom 2 at
                // origin (−100,−50) give scale 2 and offset (−100,−50).
                double scale = state.zoom / cache.scale;
                Point2 currentOrigin = state.origin();
                Point2 cachedOrigin = state.getOriginForZoom(cache.offsetX, cache.offsetY, cache.scale);
                transform = new ShapeParams(cache.start, cache.end, currentOrigin.x - cachedOrigin.x * scale,
                        currentOrigin.y - cachedOrigin.y * scale, scale);
            }
            if (transform != null && transform.lower.bitmap != null) {
                double bitmapWidth = transform.lower.bitmap.getWidth();
                double width = transform.scale * bitmapWidth;
                double height = transform.lower.bitmap.getHeight() * transform.scale;
                PageBitmap lower = transform.lower;
                double left = transform.offsetX;
                double top = transform.offsetY;
                Bitmap lowerBitmap = lower.bitmap;
                // Recycled or missing bitmaps are skipped rather than drawn.
                if (lowerBitmap != null && !lowerBitmap.isRecycled()) {
                    RectF dst = new RectF((float) left, (float) top, (float) (left + width), (float) (top + height));
                    renderer.canvas.drawBitmap(lowerBitmap, null, dst, renderer.bitmapPaint);
                }
                if (!state.animating) {
                    PageRenderTask pass = new PageRenderTask(renderer, transform, width, height, origin, state,
                            state.getVisibleRange(), viewport);
                    renderer.defer(pass);
                }
                // The upper bitmap uses the same size and offset as the lower one, so both layers
                // stay aligned.
                PageBitmap upper = transform.upper;
                double upperLeft = transform.offsetX;
                double upperTop = transform.offsetY;
                Bitmap upperBitmap = upper.bitmap;
                if (upperBitmap != null && !upperBitmap.isRecycled()) {
                    RectF dst = new RectF((float) upperLeft, (float) upperTop, (float) (upperLeft + width),
                            (float) (upperTop + height));
                    renderer.canvas.drawBitmap(upperBitmap, null, dst, renderer.bitmapPaint);
                }
                // The redraw is removed and posted again on every transforming frame, so it runs
                // 90 ms after the last one. No redraw is posted when the cached frame already
                // matches the view exactly: scale 1 and zero offset.
                this.mainHandler.removeCallbacks(redrawRunnable);
                if (transform.scale != 1.0 || transform.offsetX != 0.0 || transform.offsetY != 0.0) {
                    this.mainHandler.postDelayed(redrawRunnable, 90L);
                }
            } else {
                // With no usable cache the redraw is still scheduled, so a proper frame follows.
                this.mainHandler.removeCallbacks(redrawRunnable);
                this.mainHandler.postDelayed(redrawRunnable, 90L);
            }
        } else {
            this.mainHandler.removeCallbacks(redrawRunnable);
            // Outside a transform the cached frame is dropped, so a stale one can never be reused
            // by the next transform.
            state.permissionHost = null;
        }
        renderer.defer(new UiActionTask(renderer, origin, state, state.getVisibleRange(), viewport, 0));
        // The external overlay gets both the renderer and the raw canvas, after the overlay pass
        // has been handed to the renderer.
        Function2 overlay = drawOverlay;
        if (overlay != null) {
            overlay.invoke(renderer, canvas);
        }
        double overscrollY = state.panY;
        // The vertical pull indicator appears once overscroll passes 1 px. Progress reaches 1 at
        // 250 px and opacity at 100 px. The radius grows from 80% to 100% of 16 dp: at density 2
        // with 125 px overscroll, progress is 0.5 and the radius is 0.9 × 32 = 28.8 px.
        if (overscrollY > 1.0) {
            if (!((List) state.rowRects).isEmpty()) {
                float density = getResources().getDisplayMetrics().density;
                float progress = (float) RangesKt.coerceIn(overscrollY / 250.0, 0.0, 1.0);
                float radius = (progress * 0.2F + 0.8F) * (16.0F * density);
                Rect2 lastRect = (Rect2) CollectionsKt.last((List) state.rowRects);
                double centerX = lastRect.centerX();
                double bottom = lastRect.bottom();
                Point2 viewOrigin = state.origin();
                double scale = state.zoom;
                // Maps the bottom centre of the last page to screen with the same origin + content
                // × zoom rule used for the pages. The circle is then placed 12 dp plus one radius
                // below it, with x clamped into the view.
                Point2 anchor = new Point2(centerX * scale + viewOrigin.x, bottom * scale + viewOrigin.y);
                drawPullIndicator(canvas, state, RangesKt.coerceIn((float) anchor.x, 0.0F, state.viewWidth),
                        density * 12.0F + (float) anchor.y + radius, radius, progress, overscrollY / 100.0);
            }
        } else if (!state.verticalScroll && state.panX > 1.0 && state.currentRow >= state.rows().size() - 1) {
            double overscrollX = state.panX;
            IntRange lastRow = (IntRange) CollectionsKt.lastOrNull(state.rows());
            if (lastRow != null) {
                int lastPage = lastRow.getLast();
                Rect2 lastRect = (Rect2) CollectionsKt.getOrNull((List) state.rowRects, lastPage);
                if (lastRect != null) {
                    float density = getResources().getDisplayMetrics().density;
                    float progress = (float) RangesKt.coerceIn(overscrollX / 90.0, 0.0, 1.0);
                    float radius = (progress * 0.2F + 0.8F) * (16.0F * density);
                    double right = lastRect.right();
                    double centerY = lastRect.centerY();
                    Point2 viewOrigin = state.origin();
                    double scale = state.zoom;
                    Point2 anchor = new Point2(right * scale + viewOrigin.x, centerY * scale + viewOrigin.y);
                    // Anchored 12 dp right of the last page of the last row. Its y is clamped
                    // between 8 dp plus the radius and the view height minus the radius and 24 dp,
                    // which keeps the circle and its label on screen.
                    drawPullIndicator(canvas, state, density * 12.0F + (float) anchor.x + radius,
                            RangesKt.coerceIn((float) anchor.y, density * 8.0F + radius,
                                    state.viewHeight - radius - density * 24.0F),
                            radius, progress, overscrollX / 36.0);
                }
            }
        }
        Paint paint = scrollbarPaint;
        // The thumb is 8 dp thick and uses the accent colour while dragged. Example: a 2000 px
        // view, a 400 px thumb and fraction 0.25 put the thumb from 400 to 800 px.
        if (isScrollbarVisible(state)) {
            float thickness = getResources().getDisplayMetrics().density * 8.0F;
            float thumbLength = scrollbarThumbLength(state);
            float fraction = (float) scrollFraction(state);
            paint.setColor((scrollbarDragging ? state.palette.accent : state.palette.secondary).toArgb());
            if (state.verticalScroll) {
                float top = fraction * (state.viewHeight - thumbLength);
                float right = state.viewWidth;
                canvas.drawRect(right - thickness, top, right, thumbLength + top, paint);
            } else {
                float left = (state.viewWidth - thumbLength) * fraction;
                float bottom = state.viewHeight;
                canvas.drawRect(left, bottom - thickness, left + thumbLength, bottom, paint);
            }
        }
        // Drop cached data of pages that were not drawn in this frame.
        state.pageBitmaps.keySet().retainAll(drawnPages);
        // keySet().retainAll removes the map entries themselves. Prefetched neighbours count as
        // kept, so warming and trimming do not undo each other.
        state.pendingLoads.retainAll(drawnPages);
        state.cachedPages.keySet().retainAll(drawnPages);
        // The highlight cache is keyed by stroke item, so the keep-set is rebuilt from highlighter
        // strokes on kept pages. The walk is skipped when the cache is empty.
        if (!state.pageTiles.isEmpty()) {
            HashSet<CanvasItem> visibleHighlights = new HashSet<>();
            Iterator iterator = drawnPages.iterator();
            while (iterator.hasNext()) {
                for (CanvasItem item : (List<CanvasItem>) ((ItemGroup) iterator.next()).items) {
                    if (item instanceof InkStroke && ((InkStroke) item).tool == Tool.HIGHLIGHTER) {
                        visibleHighlights.add(item);
                    }
                }
            }
            state.pageTiles.keySet().retainAll(visibleHighlights);
        }
        // Iteration and removal happen under the lock on loadedPages. For each page no longer
        // kept, every ink stroke releases its cache before the page is removed through the
        // iterator.
        synchronized (state.skippedPages) {
            if (!state.skippedPages.isEmpty()) {
                Iterator iterator = state.skippedPages.iterator();
                while (iterator.hasNext()) {
                    ItemGroup page = (ItemGroup) iterator.next();
                    if (!drawnPages.contains(page)) {
                        for (CanvasItem item : (List<CanvasItem>) page.items) {
                            if (item instanceof InkStroke) {
                                ((InkStroke) item).releaseCache();
                            }
                        }
                        iterator.remove();
                    }
                }
            }
        }
        // Frame timing runs on every frame, even with the overlay off, so the figures are ready
        // when it is shown.
        DebugOverlay stats = debugOverlay;
        long nanoTime = System.nanoTime();
        long lastFrame = stats.lastFrameNanos;
        stats.lastFrameNanos = nanoTime;
        if (lastFrame != 0L) {
            long elapsed = nanoTime - lastFrame;
            if (elapsed > 0L) {
                // A gap over 0.2 s resets both values to zero, so idle pauses do not count as slow
                // frames; the next frame then restarts smoothing from its raw value. Example: a
                // previous 60 fps and a 20 ms frame give 0.15 × 50 + 0.85 × 60 = 58.5 fps.
                if (elapsed > 200000000L) {
                    stats.fps = 0.0;
                    stats.frameMs = 0.0;
                } else {
                    // Exponentially smoothed frame rate and frame time.
                    double elapsedNanos = elapsed;
                    double fps = 1E09 / elapsedNanos;
                    double frameMs = elapsedNanos / 1E06;
                    double previousFps = stats.fps;
                    stats.fps = previousFps != 0.0 ? fps * 0.15 + previousFps * 0.85 : fps;
                    double previousMs = stats.frameMs;
                    stats.frameMs = previousMs != 0.0 ? frameMs * 0.15 + previousMs * 0.85 : frameMs;
                }
            }
        }
        DebugOverlay overlayStats = debugOverlay;
        if (overlayStats.enabled) {
            long now = System.nanoTime();
            long lastSample = overlayStats.lastMemorySample;
            // Memory statistics are sampled at most once per second; between samples the last
            // figures are shown again.
            if (lastSample == 0L || now - lastSample >= 1000000000L) {
                overlayStats.lastMemorySample = now;
                Debug.getMemoryInfo(overlayStats.memoryInfo);
                overlayStats.pssMb = overlayStats.memoryStat("summary.total-pss") / 1024.0;
                overlayStats.nativeMb = overlayStats.memoryStat("summary.native-heap") / 1024.0;
                overlayStats.graphicsMb = overlayStats.memoryStat("summary.graphics") / 1024.0;
            }
            HashMap backgroundCache = state.cachedPages;
            HashMap inkCache = state.pageBitmaps;
            // Estimates cache memory at four bytes per pixel, multiplying in long. Example: a 2000
            // × 3000 bitmap adds 24,000,000 bytes, shown as about 22.9 MB after dividing by 1024 ×
            // 1024.
            long cacheBytes = 0L;
            for (Object o : inkCache.values()) {
                PageBitmap image = ((RenderSnapshot) o).canvas;
                cacheBytes += (long) image.bitmap.getWidth() * image.bitmap.getHeight() * 4L;
            }
            for (Object o : backgroundCache.values()) {
                PageBitmap image = ((RenderSnapshot) o).canvas;
                cacheBytes += (long) image.bitmap.getWidth() * image.bitmap.getHeight() * 4L;
            }
            for (Object o : state.pageTiles.values()) {
                PageBitmap image = ((RenderParams) o).document;
                cacheBytes += (long) image.bitmap.getWidth() * image.bitmap.getHeight() * 4L;
            }
            IntProgression visiblePages = state.visiblePageRange();
            // Inclusive count: pages 4..6 give 3; no visible range gives 0.
            int visibleCount = visiblePages != null ? visiblePages.getLast() - visiblePages.getFirst() + 1 : 0;
            int inkCacheSize = inkCache.size();
            int backgroundCacheSize = backgroundCache.size();
            Runtime runtime = Runtime.getRuntime();
            double heapUsed = (runtime.totalMemory() - runtime.freeMemory()) / 1.048576E06;
            double heapMax = runtime.maxMemory() / 1.048576E06;
            Integer zero = 0;
            List pages = state.document.pages;
            Pair cacheSize;
            // Shows the cache bitmap size of the current page, with each side rounded up and at
            // least 1 px. An empty document gives 0 × 0, which is shown as "-".
            if (pages.isEmpty()) {
                cacheSize = new Pair(zero, zero);
            } else {
                ItemGroup page = (ItemGroup) pages.get(state.currentPageIndex());
                double scale = state.cacheScale(page);
                int width = (int) Math.ceil(state.pageWidth(page) * scale);
                int cacheWidth = width < 1 ? 1 : width;
                int height = (int) Math.ceil(state.pageHeight(page) * scale);
                int cacheHeight = height < 1 ? 1 : height;
                Integer boxedWidth = cacheWidth;
                Integer boxedHeight = cacheHeight;
                cacheSize = new Pair(boxedWidth, boxedHeight);
            }
            int cacheWidth = ((Number) cacheSize.getFirst()).intValue();
            int cacheHeight = ((Number) cacheSize.getSecond()).intValue();
            String resolution = cacheWidth > 0 ? cacheWidth + " x " + cacheHeight : "-";
            List<String> lines = new ArrayList<>();
            lines.add(String.format("%.0f fps   %.1f ms", overlayStats.fps, overlayStats.frameMs));
            lines.add("cache res  " + resolution);
            lines.add("visible    " + visibleCount + " pg");
            lines.add("ink cache  " + inkCacheSize + " pg");
            lines.add("bg  cache  " + backgroundCacheSize + " pg");
            lines.add(String.format("cache mem  %.1f MB", cacheBytes / 1.048576E06));
            lines.add(String.format("heap  %.0f / %.0f MB", heapUsed, heapMax));
            lines.add(String.format("pss    %.0f MB", overlayStats.pssMb));
            lines.add(String.format("native %.0f MB", overlayStats.nativeMb));
            lines.add(String.format("gfx    %.0f MB", overlayStats.graphicsMb));
            // The front line appears only when frontLabel returns a value.
            String front = (String) overlayStats.frontLabel.invoke();
            if (front != null) {
                lines.add("front     ".concat(front));
            }
            lines.add("autosave   " + state.autosaveStatus);
            // Each group of timing or size lines appears only when its value is zero or more, so
            // negative values leave the group out.
            long openMs = state.openMs;
            if (openMs >= 0L) {
                lines.add("open       " + openMs + " ms");
                lines.add(" read      " + state.readMs + " ms");
                lines.add("  inflate  " + state.inflateMs + " ms");
                lines.add("  parse    " + state.parseMs + " ms");
                lines.add("  assets   " + state.assetsMs + " ms");
                lines.add("  compact  " + state.compactMs + " ms");
            }
            if (state.originalFileSize >= 0L) {
                lines.add("compact    ".concat(state.compacted ? "yes" : "no"));
                lines.add("file orig  ".concat(DebugOverlay.formatBytes(state.originalFileSize)));
            }
            long liveFileSize = state.liveFileSize;
            if (liveFileSize >= 0L) {
                lines.add("file live  ".concat(DebugOverlay.formatBytes(liveFileSize)));
            }
            long saveMs = state.saveMs;
            if (saveMs >= 0L) {
                lines.add("save       " + saveMs + " ms");
                lines.add(" snapshot  " + state.snapshotMs + " ms");
                lines.add(" encode    " + state.encodeMs + " ms");
                lines.add("  json     " + state.jsonMs + " ms");
                lines.add("   deflate " + state.deflateMs + " ms");
                lines.add("   raw     ".concat(DebugOverlay.formatBytes(state.rawSize)));
                lines.add("  assets   " + state.saveAssetsMs + " ms");
                lines.add(" saf copy  " + state.safCopyMs + " ms");
            }
            // Every line is measured as a 420 px wide layout before any drawing, so the panel
            // height includes wrapped lines.
            ArrayList<Double> lineHeights = new ArrayList<>(lines.size());
            for (String line : lines) {
                Attachment font = DebugOverlay.textFont;
                lineHeights.add(Double.valueOf(
                        RenderUtils.buildStaticLayout(line, 420, RenderUtils.createTextPaint(font, -16777216)).getHeight()));
            }
            Attachment hintFont = DebugOverlay.hintFont;
            Paint hintPaint = new TextPaint(1);
            LoadedTypeface loaded = TypefaceCache.resolve(hintFont.face, hintFont.bold, hintFont.italic);
            hintPaint.setTypeface(loaded.typeface);
            if (loaded.fakeBold) {
                hintPaint.setFakeBoldText(true);
            }
            if (loaded.fakeItalic) {
                hintPaint.setTextSkewX(-0.25F);
            }
            hintPaint.setTextSize((float) (hintFont.size * 2.0833333F));
            hintPaint.setColor(-16777216);
            // The footer height is the hint font's descent minus its ascent, taken from a paint
            // set up with the resolved typeface.
            Paint.FontMetrics fontMetrics = hintPaint.getFontMetrics();
            double hintHeight = fontMetrics.descent - fontMetrics.ascent;
            // Panel layout: text starts 18 px below the panel top (16 + 18 = 34), the footer sits
            // 10 px after the last line, and 18 px remain below it. That makes 18 + 10 + 18 = 46
            // px of padding, given as 36 + 10. The panel is 460 px wide, 16 px from the right
            // edge, with 20 px insets around 420 px of text.
            double panelHeight = CollectionsKt.sumOfDouble(lineHeights) + 36.0 + 10.0 + hintHeight;
            double panelLeft = state.viewWidth - 460.0 - 16.0;
            renderer.fillRect(new Rect2(panelLeft, 16.0, 460.0, panelHeight), DebugOverlay.panelColor);
            int lineCount = lines.size();
            double y = 34.0;
            for (int i = 0; i < lineCount; i++) {
                String line = lines.get(i);
                double x = panelLeft + 20.0;
                Attachment font = DebugOverlay.textFont;
                Color2 color = DebugOverlay.textColor;
                Canvas target = renderer.canvas;
                // Empty lines are not drawn but still move y by their measured height.
                if (line.length() != 0) {
                    Layout layout = RenderUtils.buildStaticLayout(line, 420, RenderUtils.createTextPaint(font, color.toArgb()));
                    target.save();
                    target.translate((float) x, (float) y);
                    layout.draw(target);
                    target.restore();
                }
                y += lineHeights.get(i).doubleValue();
            }
            Attachment footerFont = DebugOverlay.hintFont;
            Color2 hintColor = DebugOverlay.hintColor;
            Canvas target = renderer.canvas;
            Layout layout = RenderUtils.buildStaticLayout("four finger tap to dismiss", 420,
                    RenderUtils.createTextPaint(footerFont, hintColor.toArgb()));
            target.save();
            target.translate((float) (panelLeft + 20.0), (float) (y + 10.0));
            layout.draw(target);
            target.restore();
        }
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        Function1 callback = onGenericMotion;
        if (callback != null) {
            // The callback only observes; the event always reaches the View handler as well.
            callback.invoke(event);
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public final boolean onHoverEvent(MotionEvent event) {
        Function1 callback = onHover;
        if (callback != null) {
            // A set callback fully replaces the View's hover handling, and its Boolean becomes the
            // result.
            return (Boolean) callback.invoke(event);
        }
        return super.onHoverEvent(event);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        Function1 callback = onKey;
        // The View handler runs only when no callback is set or the callback returns false.
        return callback != null && (Boolean) callback.invoke(event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        PageLayout state = this.state;
        if (state == null) {
            return;
        }
        // The view size is copied into state and the viewport refreshed before any layout decision
        // uses them.
        state.viewWidth = w;
        state.viewHeight = h;
        state.updateViewport();
        // The first layout waits for a non-zero size. Later, only width changes on an already
        // laid-out state adjust the zoom; height-only changes skip this block.
        if (!state.stateRestored && w > 0 && h > 0) {
            state.performInitialLayout();
        } else if (w != oldW && w > 0 && !(state.contentWidth <= 0.0)) {
            int width = state.viewWidth;
            if (width != 0) {
                // In fit-width row mode the zoom follows the new width, and a result that is not
                // positive is ignored.
                if (state.fitWidth && !state.verticalScroll) {
                    double fitZoom = state.fitWidthZoom();
                    if (!(fitZoom <= 0.0)) {
                        state.zoom = fitZoom;
                        state.clampScroll();
                        state.notifyChanged();
                    }
                } else if (state.keepCenterOnResize) {
                    // Keep the content at the vertical center in place.
                    double centerY = state.screenToContent(new Point2(width / 2.0, state.viewHeight / 2.0)).y;
                    // Example: content centre y 1000, new default zoom 1.5 and height 2000 give
                    // scrollY = 1500 − 1000 = 500, before clamping.
                    double zoom = state.zoom = state.defaultZoom();
                    state.scrollX = 0.0;
                    state.scrollY = centerY * zoom - state.viewHeight / 2.0;
                    state.clampScroll();
                    state.notifyChanged();
                }
            }
        }
        // Listeners are notified and afterLayout runs on every size change, even when the zoom was
        // left alone.
        state.notifyChanged();
        Function0 callback = afterLayout;
        if (callback != null) {
            callback.invoke();
        }
        invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The first ACTION_DOWN takes focus so that key and IME events come to this view.
        if (event.getActionMasked() == 0 && !isFocused()) {
            requestFocus();
        }
        PageLayout state = this.state;
        // Scrollbar phase: leaving the labelled block hands the event to the gesture phases, while
        // a return consumes it. Once a drag starts on ACTION_DOWN, the rest of the gesture stays
        // here and never reaches the tap detection or the input callback.
        scrollbar: {
            if (state != null) {
                int actionMasked = event.getActionMasked();
                if (actionMasked != 0) {
                    if (actionMasked != 1) {
                        if (actionMasked == 2) {
                            if (scrollbarDragging) {
                                float position;
                                if (state.verticalScroll) {
                                    position = event.getY();
                                } else {
                                    position = event.getX();
                                }
                                // The step since the last move is added to the stored fraction.
                                // Example: a 1600 px track and a 40 px move add 0.025.
                                float delta = position - scrollbarDragStart;
                                scrollbarDragStart = position;
                                float track = (state.verticalScroll ? state.viewHeight : state.viewWidth)
                                        - scrollbarThumbLength(state);
                                // A zero step, or a thumb that fills the whole track, is consumed
                                // with no change; this also avoids dividing by a zero track.
                                if (delta == 0.0F || !(track > 0.0F)) {
                                    return true;
                                }
                                double fraction = scrollbarFraction = RangesKt.coerceIn(scrollbarFraction + delta / track,
                                        0.0, 1.0);
                                if (state.verticalScroll) {
                                    state.scrollY = state.maxScrollY() * fraction;
                                    state.notifyChanged();
                                    Function0 callback = onScrollbarScrolled;
                                    if (callback != null) {
                                        callback.invoke();
                                    }
                                } else {
                                    List rows = state.rows();
                                    // Row mode snaps the fraction down to a row index and scrolls
                                    // only when the row changes. Example: 5 rows at fraction 0.6
                                    // give 0.6 × 4 = 2.4, so row 2.
                                    int row = RangesKt.coerceIn((int) (scrollbarFraction * (rows.size() - 1)), 0,
                                            CollectionsKt.getLastIndex(rows));
                                    if (row != state.currentRow) {
                                        state.scrollToPage(((IntRange) rows.get(row)).getFirst());
                                        Function0 callback = onScrollbarScrolled;
                                        if (callback != null) {
                                            callback.invoke();
                                        }
                                    }
                                }
                                postInvalidateOnAnimation();
                                return true;
                            }
                            break scrollbar;
                        }
                        if (actionMasked != 3) {
                            // Extra pointers going down or up during a drag are consumed so they
                            // never reach the input callback. ACTION_UP and ACTION_CANCEL fall
                            // through below and end the drag.
                            if (actionMasked != 5 && actionMasked != 6 || !scrollbarDragging) {
                                break scrollbar;
                            }
                            return true;
                        }
                    }
                    if (scrollbarDragging) {
                        scrollbarDragging = false;
                        postInvalidateOnAnimation();
                        return true;
                    }
                } else if (isScrollbarVisible(state)) {
                    // A drag starts only inside a 16 dp band along the right edge in vertical
                    // mode, or along the bottom edge in row mode.
                    float edge = getResources().getDisplayMetrics().density * 16.0F;
                    if (state.verticalScroll ? event.getX() >= state.viewWidth - edge
                            : event.getY() >= state.viewHeight - edge) {
                        scrollbarDragging = true;
                        scrollbarDragStart = state.verticalScroll ? event.getY() : event.getX();
                        // The drag starts from the current scroll position, so grabbing the thumb
                        // does not make it jump.
                        scrollbarFraction = scrollFraction(state);
                        postInvalidateOnAnimation();
                        return true;
                    }
                }
            }
        }
        // A quick four finger tap toggles the debug overlay.
        int actionMasked = event.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked != 3) {
                        if (actionMasked != 5) {
                            if (actionMasked == 6 && fourFingerActive) {
                                return true;
                            }
                        } else {
                            // Records the peak pointer count for both the four-finger check and
                            // the two- and three-finger taps.
                            this.maxPointerCount = Math.max(this.maxPointerCount, event.getPointerCount());
                            if (!fourFingerActive && event.getPointerCount() >= 4) {
                                fourFingerActive = true;
                                Pair center = centroid(event);
                                float centerX = ((Number) center.getFirst()).floatValue();
                                float centerY = ((Number) center.getSecond()).floatValue();
                                gestureStartX = centerX;
                                gestureStartY = centerY;
                                // When a fourth finger lands, a copy of the event turned into
                                // ACTION_CANCEL is sent to the input callback so it drops what it
                                // was doing. The copy leaves the original event unchanged and is
                                // recycled afterwards.
                                MotionEvent cancelEvent = MotionEvent.obtain(event);
                                cancelEvent.setAction(3);
                                Function1 callback = input;
                                if (callback != null) {
                                    callback.invoke(cancelEvent);
                                }
                                cancelEvent.recycle();
                            }
                            if (fourFingerActive) {
                                return true;
                            }
                        }
                    } else if (fourFingerActive) {
                        fourFingerActive = false;
                        return true;
                    }
                } else if (fourFingerActive) {
                    Pair center = centroid(event);
                    float centerX = ((Number) center.getFirst()).floatValue();
                    float centerY = ((Number) center.getSecond()).floatValue();
                    // Drift over 40 px marks the gesture as moved; the event is consumed either
                    // way.
                    if (Math.hypot(centerX - gestureStartX, centerY - gestureStartY) > 40.0) {
                        fourFingerMoved = true;
                        return true;
                    }
                    return true;
                }
            } else if (fourFingerActive) {
                fourFingerActive = false;
                // The panel toggles only for a tap within 500 ms of the first touch that stayed in
                // place and peaked at exactly four pointers, so a five-finger tap does nothing.
                if (event.getEventTime() - downTime <= 500L && !fourFingerMoved && this.maxPointerCount == 4) {
                    DebugOverlay overlay = debugOverlay;
                    overlay.enabled ^= true;
                    // The ticker is removed and posted again only when the panel turns on, so at
                    // most one copy runs.
                    mainHandler.removeCallbacks(debugTicker);
                    if (overlay.enabled) {
                        mainHandler.postDelayed(debugTicker, 250L);
                    }
                    postInvalidateOnAnimation();
                }
                return true;
            }
        } else {
            downTime = event.getEventTime();
            this.maxPointerCount = 1;
            fourFingerActive = false;
            fourFingerMoved = false;
        }
        // Two and three finger taps with fingers that did not move.
        int action = event.getActionMasked();
        HashMap<Integer, Float> startYs = pointerYs;
        HashMap<Integer, Float> startXs = this.pointerXs;
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        if (action == 5) {
                            // A pointer whose tool type is not finger, such as a stylus, rules out
                            // the tap for this gesture.
                            if (event.getToolType(event.getActionIndex()) != 1) {
                                toolIsFinger = false;
                            }
                            recordPointer(event, event.getActionIndex());
                        }
                    } else {
                        gestureCancelled = true;
                    }
                } else if (!gestureCancelled) {
                    int pointerCount = event.getPointerCount();
                    for (int i = 0; i < pointerCount; i++) {
                        float x = event.getX(i);
                        Float startX = startXs.get(event.getPointerId(i));
                        // A pointer with no recorded start is measured against its own current
                        // position, so it counts as not moved.
                        float dx = x - (startX != null ? startX.floatValue() : event.getX(i));
                        float y = event.getY(i);
                        Float startY = startYs.get(event.getPointerId(i));
                        if (Math.hypot(dx, y - (startY != null ? startY.floatValue() : event.getY(i))) > 40.0) {
                            gestureCancelled = true;
                            break;
                        }
                    }
                }
            } else {
                // ACTION_UP picks the tap by the peak pointer count: 2 selects the two-finger
                // action, 3 the three-finger action, and any other count neither.
                int pointers = this.maxPointerCount;
                Function0 tapAction;
                if (pointers != 2) {
                    if (pointers != 3) {
                        tapAction = null;
                    } else {
                        tapAction = onThreeFingerTap;
                    }
                } else {
                    tapAction = onTwoFingerTap;
                }
                boolean quick = event.getEventTime() - downTime <= 500L;
                // A tap fires only if it was quick, never cancelled and made entirely with
                // fingers. The input callback first receives a synthetic ACTION_CANCEL, then the
                // tap runs and the final ACTION_UP is consumed.
                if (tapAction != null && quick && !gestureCancelled && toolIsFinger) {
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    cancelEvent.setAction(3);
                    Function1 callback = input;
                    if (callback != null) {
                        callback.invoke(cancelEvent);
                    }
                    cancelEvent.recycle();
                    tapAction.invoke();
                    return true;
                }
            }
        } else {
            startXs.clear();
            startYs.clear();
            gestureCancelled = false;
            // The first pointer sets the finger-only flag for the new gesture and its down
            // position is recorded.
            toolIsFinger = event.getToolType(0) == 1;
            recordPointer(event, 0);
        }
        // Events not consumed above go to the input callback, whose Boolean is the result; View
        // handling is used only when no callback is set.
        Function1 callback = input;
        if (callback != null) {
            return (Boolean) callback.invoke(event);
        }
        return super.onTouchEvent(event);
    }

    public final void setAfterLayout(Function0 action) {
        afterLayout = action;
    }

    public final void setDrawOverlay(Function2 overlay) {
        drawOverlay = overlay;
    }

    public final void setFlowInput(FlowInput flow) {
        flowInput = flow;
    }

    public final void setGenericMotion(Function1 callback) {
        onGenericMotion = callback;
    }

    public final void setHover(Function1 callback) {
        onHover = callback;
    }

    public final void setInput(Function1 callback) {
        input = callback;
    }

    public final void setOnKey(Function1 callback) {
        onKey = callback;
    }

    public final void setOnScrollbarScrolled(Function0 action) {
        onScrollbarScrolled = action;
    }

    public final void setOnThreeFingerTap(Function0 action) {
        onThreeFingerTap = action;
    }

    public final void setOnTwoFingerTap(Function0 action) {
        onTwoFingerTap = action;
    }

    public final void setScrollbarEnabled(boolean enabled) {
        scrollbarEnabled = enabled;
    }

    public final void setState(PageLayout state) {
        this.state = state;
        // Gives the state the display density plus dispatchers and a listener bound to this view,
        // through which the state asks for redraws. The view is invalidated even when the state is
        // null, which leaves it blank.
        if (state != null) {
            state.density = getResources().getDisplayMetrics().density;
            state.renderQueue = new TaskDispatcher(this, 0);
            state.loadQueue = new TaskDispatcher(this, 1);
            state.selection = new Listener(18, this);
        }
        invalidate();
    }

    public final void setUnbufferedStylus(boolean enabled) {
        // The int-source form of requestUnbufferedDispatch exists only from API 30, so older
        // devices ignore the call; passing 0 clears the request.
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        requestUnbufferedDispatch(enabled ? 16386 : 0);
    }
}
