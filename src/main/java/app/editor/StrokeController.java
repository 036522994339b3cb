/*
 * Draws the stroke being inked straight onto a StylusView pad and hands finished strokes to the
 * NoteViewState. updateStroke runs on each stroke change. Its first call decides whether live
 * drawing can start: directly, buffered, or deferred to a LayoutResult. Later calls bake committed
 * points into permanent drawables and rebuild the tail. requestSnapshot ends live drawing, queues
 * the stroke as a PendingItem and captures the drawn pixels with PixelCopy under a timeout, and
 * failed steps fall back to postCommit. The generation counter lets late callbacks see they are
 * stale and do nothing.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import app.curve.StrokeBuilder;
import app.document.MeshPaint;
import app.document.StrokeRenderer;
import app.flow.CaptureTimeout;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.lists.BoundaryProxy;
import app.notes.model.CanvasItem;
import app.notes.model.InkStroke;
import app.notes.model.ItemGroup;
import app.notes.model.PageInsets;
import app.raster.PixelRect;
import app.render3.RenderContext;
import app.render3.StylusView;
import app.tasks.CanvasTask;
import app.ui.compose.DispatchCallable;

import com.belvalin.core.infinite.InkPass;
import com.belvalin.core.tools.Tool;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StrokeController {

    public final NoteViewState state;
    public final NoteCanvasView view;
    public final StylusView pad;

    public final Handler handler;
    /**
     * True while ink is drawn live on the pad; reset and requestSnapshot only end drawing when it
     * is set, and baking in updateStroke only runs while it is.
     */
    public boolean drawing;
    /** Advanced at every commit boundary; async callbacks compare their captured value against it. */
    public int generation;
    public InkStroke activeStroke;
    /**
     * Builder point index up to which the ribbon is baked into permanent drawables; the tail
     * starts one point before it.
     */
    public int pointIndex;
    /**
     * Center-line length over the baked points, passed to ribbonPaint as the starting length of
     * the next piece.
     */
    public double lengthSum;
    public boolean strokeStarted;
    /**
     * Committed points that must gather before a bake: 96 when idle, lowered to 8 once live
     * drawing starts.
     */
    public int stepSize = 96;
    /**
     * Latest tail drawable; requestSnapshot moves it into previousPath so a later direct draw can
     * re-add it to the pad.
     */
    public MeshPaint pendingPath;
    public MeshPaint previousPath;
    public boolean finished;

    /** List of PendingItem awaiting commit. */
    public volatile Object pendingItems = G2.w_2.b;

    public StrokeController(NoteViewState state, NoteCanvasView view, StylusView pad) {
        U2.j_2.f("state", state);
        U2.j_2.f("view", view);
        U2.j_2.f("pad", pad);
        this.state = state;
        this.view = view;
        this.pad = pad;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Clears per-stroke tracking. When live drawing was on, it also flushes pending items, turns
     * off unbuffered stylus input, keeps the clip viewport as the scratch viewport and commits the
     * pad.
     */
    public final void reset() {
        activeStroke = null;
        pointIndex = 0;
        lengthSum = 0.0;
        strokeStarted = false;
        stepSize = 96;
        pendingPath = null;
        if (!drawing) return;
        drawing = false;
        flushPending();
        view.setUnbufferedStylus(false);
        StylusView pad = this.pad;
        RenderContext context = pad.renderContext;
        if (context.clipViewport != null) context.scratchViewport = context.clipViewport;
        context.clipViewport = null;
        pad.commit();
    }

    public final void postCommit() {
        // Nothing pending means nothing to commit, although flushPending has still advanced the
        // generation.
        if (!flushPending()) return;
        // current is read after flushPending advanced it, so the pad commits after the next frame
        // unless another boundary passes first.
        int current = generation;
        view.runAfterNextFrame(new DeferredAction(current, this, 1));
    }

    public final boolean containsItem(CanvasItem item) {
        U2.j_2.f("item", item);
        Object pending = pendingItems;
        int size = ((Collection) pending).size();
        for (int i = 0; i < size; i++) {
            if (((PendingItem) ((List) pending).get(i)).item == item) return true;
        }
        return false;
    }

    public final boolean flushPending() {
        // The generation is advanced first so that callbacks captured earlier are ignored.
        generation++;
        Object pending = pendingItems;
        if (((List) pending).isEmpty()) return false;
        // The field is swapped for the empty list before drawing, so each queued item is drawn
        // once, in queue order, and entries with no group are skipped.
        pendingItems = G2.w_2.b;
        previousPath = null;
        Iterator iterator = ((List) pending).iterator();
        while (iterator.hasNext()) {
            PendingItem entry = (PendingItem) iterator.next();
            ItemGroup group = entry.target;
            if (group != null) state.drawItem(group, entry.item);
        }
        finished = true;
        view.runAfterNextFrame(new CanvasTask(19, this));
        return true;
    }

    public final boolean requestSnapshot(PendingItem pending) {
        // Returns false only when no live drawing is active; past this point it returns true
        // whether the capture starts or falls back to postCommit.
        if (!drawing) return false;
        activeStroke = null;
        pointIndex = 0;
        lengthSum = 0.0;
        strokeStarted = false;
        stepSize = 96;
        drawing = false;
        previousPath = pendingPath;
        pendingPath = null;
        RenderContext context = pad.renderContext;
        if (context.clipViewport != null) context.scratchViewport = context.clipViewport;
        context.clipViewport = null;
        view.setUnbufferedStylus(false);
        // Advancing here voids earlier callbacks, and the new value is the one the timeout and
        // copy callback carry.
        generation++;
        pendingItems = G2.o_2.l1((Collection) pendingItems, pending);
        NoteCanvasView canvas = view;
        Handler handler = this.handler;
        Rect bounds = pad.getInkBounds();
        if (bounds == null) {
            postCommit();
            return true;
        }
        Window window;
        Context context2 = canvas.getContext();
        // Unwraps the context chain until an Activity supplies the window; a context that is not a
        // ContextWrapper ends the search with no window.
        while (true) {
            if (!(context2 instanceof ContextWrapper)) {
                window = null;
                break;
            }
            if (context2 instanceof Activity) {
                window = ((Activity) context2).getWindow();
                break;
            }
            context2 = ((ContextWrapper) context2).getBaseContext();
        }
        if (window == null) {
            postCommit();
            return true;
        }
        View decor = window.peekDecorView();
        Rect rect = null;
        if (decor != null) {
            int[] location = new int[2];
            canvas.getLocationInWindow(location);
            // Shifts the ink bounds into window coordinates: bounds (10,20,110,70) in a view at
            // (0,100) become (10,120,110,170), kept only if non-empty and wholly inside the decor
            // view.
            Rect windowRect = new Rect(bounds.left + location[0], bounds.top + location[1],
                    bounds.right + location[0], bounds.bottom + location[1]);
            if (!windowRect.isEmpty() && windowRect.left >= 0 && windowRect.top >= 0
                    && windowRect.right <= decor.getWidth() && windowRect.bottom <= decor.getHeight()) rect = windowRect;
        }
        if (rect == null) {
            postCommit();
            return true;
        }
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError ex) {
            postCommit();
            return true;
        }
        Bitmap bitmap2 = bitmap;
        int current = generation;
        Runnable task = new CaptureTimeout(current, this, 1);
        // A CaptureTimeout carrying the same generation is posted for 120 ms; the copy callback
        // removes it when the copy finishes.
        handler.postDelayed(task, 120L);
        try {
            PixelCopy.request(window, rect, bitmap, new PixelCopyCallback(this, task, current, bitmap2, bounds, 0), handler);
            return true;
        } catch (IllegalArgumentException ex) {
            handler.removeCallbacks(task);
            postCommit();
            return true;
        }
    }

    public final void updateStroke(InkStroke stroke, Integer pageIndex) {
        List empty = G2.w_2.b;
        // Missing input, a stroke without a ribbon builder or a non-opaque stroke ends live
        // drawing through reset.
        if (stroke == null || pageIndex == null) {
            reset();
            return;
        }
        StrokeBuilder builder = stroke.ribbon;
        if (builder == null || !stroke.isOpaque()) {
            reset();
            return;
        }
        if (activeStroke != stroke) {
            reset();
            activeStroke = stroke;
        }
        // Setup runs once per stroke because strokeStarted is set before any check; each break
        // start skips live setup and goes on to the drawing check below.
        start:
        if (!strokeStarted) {
            int page = pageIndex.intValue();
            strokeStarted = true;
            if (!pad.getFrontBuffering()) break start;
            InkPass pass = stroke.tool == Tool.HIGHLIGHTER
                    ? (stroke.config.highlighterInverse ? InkPass.SCREEN : InkPass.MULTIPLY)
                    : (stroke.getColor().alpha >= 255 ? InkPass.OPAQUE : InkPass.TRANSLUCENT);
            // Only an opaque pass, a non-highlighter stroke with alpha 255, with no pending loads
            // may be drawn live.
            if (pass != InkPass.OPAQUE || !state.pendingLoads.isEmpty()) break start;
            ItemGroup group = (ItemGroup) G2.o_2.Z0(state.document.pages, page);
            if (group == null) break start;
            Rect2 dirty = (Rect2) G2.o_2.Z0((List) state.rowRects, page);
            if (dirty == null) break start;
            NoteViewState stateRef = state;
            double scale = stateRef.zoom;
            if (scale <= 0.0 || !Double.isFinite(scale)) break start;
            Point2 origin = stateRef.getViewOrigin();
            PageInsets insets = stateRef.getPageMargins(group);
            double insetX = dirty.left + insets.left;
            // Worked case: origin x 200, zoom 2, row left 50 and inset 10 give dx = -(200/2 + 60)
            // = -160.
            double dx = -(origin.x / scale + insetX);
            double insetY = dirty.top + insets.top;
            double dy = -(origin.y / scale + insetY);
            NoteViewState mapper = stateRef;
            Point2 a = mapper.getViewOrigin();
            double s = mapper.zoom;
            Point2 zLo = new Point2(a.x + dirty.left * s, a.y + dirty.top * s);
            double hi0 = dirty.right();
            double hi1 = dirty.bottom();
            Point2 b = mapper.getViewOrigin();
            double s2 = mapper.zoom;
            Point2 zHi = new Point2(b.x + hi0 * s2, b.y + hi1 * s2);
            // Row rectangle in view pixels, rounded outward: left 50 and right 150 at zoom 2 with
            // origin x 200 span 300 to 500.
            PixelRect fill = new PixelRect(
                    (int) Math.floor(zLo.x), (int) Math.floor(zLo.y),
                    (int) Math.ceil(zHi.x), (int) Math.ceil(zHi.y), 1);
            boolean done = false;
            // Direct drawing is tried only while earlier strokes are pending and their ink covers
            // at most half the view. For example, 400×800 ink in a 1000×800 view passes, since
            // 640000 ≤ 800000.
            if (!((List) pendingItems).isEmpty()) {
                NoteCanvasView canvas = view;
                Rect clip = pad.getInkBounds();
                long viewArea;
                boolean directAllowed = clip == null
                        || (viewArea = (long) canvas.getWidth() * canvas.getHeight()) <= 0L
                        || (long) clip.width() * clip.height() * 2 <= viewArea;
                if (directAllowed && pad.tryDrawDirect(dx, dy, scale, fill)) {
                    // On success the generation advances so the pending snapshot's callbacks are
                    // ignored, and the previous tail is re-added as a permanent drawable.
                    generation++;
                    MeshPaint flushed = previousPath;
                    if (flushed != null) pad.addDrawable(BoundaryProxy.singletonList(flushed));
                    previousPath = null;
                    pad.setTail(empty);
                    drawing = true;
                    stepSize = 8;
                    view.setUnbufferedStylus(true);
                    done = true;
                }
            }
            if (!done) {
                // flushPending is evaluated first, so it runs whenever direct drawing did not
                // happen. If it drew items, or a flush happened earlier, the work moves to a
                // LayoutResult after the next frame.
                if (flushPending() || finished) {
                    int current = generation;
                    view.runAfterNextFrame(new LayoutResult(current, this, stroke, page, dx, dy, scale, fill));
                } else if (!pad.getShowing()) {
                    drawing = pad.tryDrawBuffered(dx, dy, scale, 4, fill);
                    if (drawing) {
                        stepSize = 8;
                        view.setUnbufferedStylus(true);
                    }
                } else {
                    int current = generation;
                    LayoutResult render = new LayoutResult(current, this, stroke, dx, dy, scale, fill, page);
                    RenderContext context = pad.renderContext;
                    context.scratchViewport = null;
                    if (!pad.ready) {
                        render.a();
                    } else {
                        pad.queue(new DispatchCallable(17, pad, render));
                    }
                }
            }
        }
        if (!drawing) return;
        int count = builder.committedCount;
        int f1 = pointIndex;
        // Baking starts one point before pointIndex (or at 0), so consecutive baked segments share
        // a point.
        if (count - f1 >= stepSize) {
            int f = f1 - 1;
            if (f < 0) f = 0;
            MeshPaint body = StrokeRenderer.ribbonPaint(stroke, builder, f, count - f, lengthSum);
            if (body != null) pad.addDrawable(BoundaryProxy.singletonList(body));
            f1 = f + 1;
            // Adds each step's center-line length exactly once. With pointIndex 0 and count 96, it
            // adds steps 0→1 to 94→95, and the next bake from index 95 starts with step 95→96.
            while (f1 < count) {
                double lengthSum = this.lengthSum;
                int prev = f1 - 1;
                this.lengthSum = lengthSum + Math.hypot(
                        builder.getCenterX(f1) - builder.getCenterX(prev), builder.getCenterY(f1) - builder.getCenterY(prev));
                f1++;
            }
            pointIndex = count;
        }
        int f2 = pointIndex - 1;
        if (f2 < 0) f2 = 0;
        // The tail covers everything after the last baked point up to the builder's count and is
        // rebuilt on every update.
        MeshPaint tail = StrokeRenderer.ribbonPaint(stroke, builder, f2, builder.count - f2, lengthSum);
        // The tail runs to count, past committedCount, and pendingPath keeps it for
        // requestSnapshot.
        pendingPath = tail;
        pad.setTail(tail != null ? BoundaryProxy.singletonList(tail) : empty);
    }
}
