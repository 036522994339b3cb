/*
 * Implements a GLSurfaceView renderer that draws one frame of a zoomable ink canvas per
 * onDrawFrame call and rebuilds its GL resources in onSurfaceCreated. Other threads hand work in
 * through volatile fields and queues. viewState is read once per frame, pendingTasks are drained
 * before drawing and invoked after it, and the scene's command queue is applied before culling. A
 * frame clears the screen and draws the patterned background. It then updates scene records and
 * textures, culls records through a tile grid, draws glow masks, ink passes, the lifted selection,
 * live strokes, an optional minimap and the cursor ring. recordFrame then publishes timing and
 * scene counters as a new stats snapshot, and contextId ties every GL object to the context that
 * created it.
 */
package app.render3;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.util.Log;

import com.belvalin.core.infinite.InkPass;
import com.belvalin.core.model.PagePattern;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.crypto.smaugt.SmaugtParams;
import app.document.CanvasBackground;
import app.document.MeshPaint;
import app.document.LiftTransform;
import app.document.TexturePacker;
import app.editor.ValueProvider;
import app.notes.model.CanvasItem;
import app.notes.model.Color2;
import app.notes.model.ImageItem;
import app.notes.model.ImageSource;
import app.render2.ComparatorFactory;
import effects.BlurRenderer;
import app.util.MathUtils;
import app.util2.AppUtils;
import app.geometry.Point2;
import app.geometry.Rect2;
import gl.RenderTarget;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.Callback;
import gl.ShaderProgram;

public final class InkRenderer2 implements GLSurfaceView.Renderer {
    /**
     * Written by other threads and read once at the top of onDrawFrame into a local, so every step
     * of one frame sees the same snapshot even if a new state arrives mid-frame.
     */
    public volatile FrameState viewState = FrameState.DEFAULT;
    /**
     * Counter advanced outside this code; recordFrame only reads it and turns the difference since
     * the previous frame into inputDelta.
     */
    public volatile int eventCount;
    /**
     * Display refresh rate used to derive the slow-frame threshold; values at or below 1 Hz fall
     * back to a 60 Hz frame length in recordFrame.
     */
    public volatile double refreshRateHz = 60.0d;

    /**
     * Set to null at each surface creation, then to the shader failure message and/or the self
     * check errors, joined with "; ".
     */
    public volatile String initError;
    public TextStyle backgroundShader;
    public TextStyle highlightShader;
    /**
     * Optional scene; when non-null it is cast to InkRenderer everywhere, and all record, texture
     * and batch state lives there.
     */
    public volatile DebugOverlay inkScene;

    /**
     * Ring buffer of frame end times in nanoseconds, indexed together with sampleDeltas by
     * sampleHead; holds at most 256 frames.
     */
    public final long[] sampleTimes = new long[256];

    /**
     * Scroll position and zoom of the previous recorded frame, used to measure how far the view
     * moved between frames.
     */
    public double pointerX;
    public double pointerY;
    public double pointerScale;

    /**
     * Per-frame scroll distance in pixels, or -1 when the zoom changed; slots line up with
     * sampleTimes.
     */
    public final double[] sampleDeltas = new double[256];

    /**
     * Duration of the last onDrawFrame body in milliseconds, measured from frameStart to the start
     * of recordFrame.
     */
    public double frameTimeMs;
    /**
     * sampleHead is the slot the next sample goes into; sampleCount grows to 256 and then stays
     * there, so the loop in recordFrame never reads slots that were never written.
     */
    public int sampleHead;
    public int sampleCount;
    // Incremented each time the GL context is recreated.
    public volatile int contextId;
    /**
     * Provider for the MSAA sample count; it is only logged and copied into stats, not used to
     * configure drawing.
     */
    public Function0 msaaSamples = new ValueProvider(7);

    /**
     * Tasks queued by other threads; onDrawFrame drains them before drawing and invokes them only
     * after recordFrame, so they run once the frame's GL commands are issued.
     */
    public final ConcurrentLinkedQueue pendingTasks = new ConcurrentLinkedQueue<>();

    /**
     * Invoked with the new contextId at the end of every onSurfaceCreated.
     */
    public Callback surfaceListener;

    /**
     * Text of the last self check report, copied into each stats snapshot.
     */
    public volatile String statusText = "";

    public String glRenderer = "";

    public String glVersion = "";

    /**
     * Number of input events counted since the previous frame, never negative.
     */
    public double inputDelta;

    /**
     * eventCount as seen by the previous recordFrame call.
     */
    public int lastEventCount;

    /**
     * Replaced as a whole object each frame so readers on other threads never see a half-updated
     * snapshot.
     */
    public volatile PageStyle stats = new PageStyle(0.0d, 0.0d, 0.0d, 0, 0.0d, 0.0d, 0.0d, 0.0d, 0, 0, null, null, null, 134217727);

    // Records the timing of the finished frame and publishes a new stats snapshot.
    public final void recordFrame(long startedAt, FrameState state) {
        // Taken after drawing, so frameTimeMs covers the drawing and command processing of this
        // frame but not the queued completions run afterwards.
        long ended = System.nanoTime();
        this.frameTimeMs = (ended - startedAt) / 1000000.0d;
        // Movement only counts when the zoom is unchanged, scaled to pixels; for example scrolling
        // 30 world units at zoom 2 gives 60. A zoom change stores -1, which the averaging below
        // skips.
        double inputDelta = this.pointerScale == state.zoom
                ? Math.hypot(state.scrollX - this.pointerX, state.scrollY - this.pointerY) * state.zoom
                : -1.0d;
        this.pointerX = state.scrollX;
        this.pointerY = state.scrollY;
        this.pointerScale = state.zoom;
        // Write the sample, then advance the head modulo 256 so the oldest slot is overwritten
        // once the ring is full.
        this.sampleDeltas[this.sampleHead] = inputDelta;
        this.sampleTimes[this.sampleHead] = ended;
        this.sampleHead = (this.sampleHead + 1) % 256;
        if (this.sampleCount < 256) {
            this.sampleCount++;
        }
        // Clamping to zero guards against the counter moving backwards, for example after it is
        // reset elsewhere.
        int events = this.eventCount;
        int deltaEvents = events - this.lastEventCount;
        if (deltaEvents < 0) {
            deltaEvents = 0;
        }
        this.inputDelta = deltaEvents;
        this.lastEventCount = events;
        // At 120 Hz the target is about 8.33 ms and a frame counts as slow above 12.5 ms; at the
        // fallback 60 Hz the threshold is 25 ms.
        double targetFrameNs = this.refreshRateHz > 1.0d ? 1.0E9d / this.refreshRateHz : 1.6666667E7d;
        long slowThresholdNs = (long) (targetFrameNs * 1.5d);
        int considered = this.sampleCount;
        // n counts samples with a positive scroll delta, frames counts every sample inside the one
        // second window, and newerTime is the end time of the newer neighbour of the sample being
        // examined.
        int n = 0;
        int frames = 0;
        double sum = 0.0d;
        double sumSq = 0.0d;
        long maxGapNs = 0;
        int slowFrames = 0;
        long newerTime = ended;
        // Walk back over the samples of the last second, newest first.
        for (int i = 1; i < considered; i++) {
            // The head was already advanced, so head-1 is the sample just written and i=1 starts
            // at the one before it; adding 512 keeps the sum non-negative, since head-1-i is at
            // least -256.
            int index = (((this.sampleHead - 1) - i) + 512) % 256;
            long time = this.sampleTimes[index];
            if (ended - time > 1000000000L) {
                break;
            }
            // Gap between two consecutive frame ends; the first gap is measured against the
            // current frame's end time.
            long gapNs = newerTime - time;
            if (gapNs > maxGapNs) {
                maxGapNs = gapNs;
            }
            if (gapNs > slowThresholdNs) {
                slowFrames++;
            }
            frames++;
            newerTime = time;
            // Only positive deltas enter the mean, so frames with no movement or a zoom change do
            // not pull the cadence down.
            double delta = this.sampleDeltas[index];
            if (delta > 0.0d) {
                sum += delta;
                sumSq += delta * delta;
                n++;
            }
        }
        double cadenceMeanMs = 0.0d;
        double cadenceJitter = 0.0d;
        // With fewer than four moving frames both cadence values stay 0. For deltas 10, 10, 10, 14
        // the mean is 11, the variance is 124-121=3, and the jitter is sqrt(3)/11, about 0.157.
        if (n >= 4) {
            double mean = sum / n;
            double variance = (sumSq / n) - (mean * mean);
            if (mean > 0.0d && variance > 0.0d) {
                cadenceJitter = Math.sqrt(variance) / mean;
            }
            cadenceMeanMs = mean;
        }
        // Scene-independent values go in first; the scene counters are filled in by a copy below
        // only when a scene exists.
        PageStyle next = new PageStyle(frames, this.frameTimeMs, maxGapNs / 1000000.0d, slowFrames, this.refreshRateHz, this.inputDelta, cadenceJitter, cadenceMeanMs, this.contextId, ((Number) this.msaaSamples.invoke()).intValue(), this.glRenderer, this.glVersion, this.statusText, 134209536);
        DebugOverlay scene = this.inkScene;
        if (scene != null) {
            // Gathers counters from the scene: record count, visible records, draw calls,
            // allocator sizes, buffer bytes, live stroke vertices and textures.
            InkRenderer renderer = (InkRenderer) scene;
            int cached = renderer.itemsByKey.size();
            int visibleCount = renderer.matchCount;
            int rendererDrawCalls = renderer.drawCount;
            VertexBatch buffer = renderer.batch;
            TexturePacker vertexAlloc = buffer.vertexAlloc;
            int vertexHeight = vertexAlloc.height;
            int vertexWidth = vertexAlloc.width;
            TexturePacker indexAlloc = buffer.indexAlloc;
            int indexHeight = indexAlloc.height;
            int indexWidth = indexAlloc.width;
            // Capacity and usage are summed over the main, line and glow batches by chaining each
            // sum onto the previous one.
            long bufferCapacity = buffer.capacityBytes();
            long lineCapacity = renderer.lineBatch.capacityBytes() + bufferCapacity;
            long glowCapacity = renderer.glowBatch.capacityBytes() + lineCapacity;
            long bufferUsed = buffer.usedBytes();
            long lineUsed = renderer.lineBatch.usedBytes() + bufferUsed;
            long glowUsed = renderer.glowBatch.usedBytes() + lineUsed;
            int lineVertices = 0;
            // Live stroke vertex counts come from the line and glow item lists, which hold
            // AccessMode entries.
            for (Object element : (Iterable) renderer.lineItems) {
                lineVertices += ((AccessMode) element).range.vertexCount;
            }
            int glowVertices = 0;
            for (Object element : (Iterable) renderer.glowItems) {
                glowVertices += ((AccessMode) element).range.vertexCount;
            }
            int textures = renderer.imageLoader.bitmaps.size();
            ImageLoader loader = renderer.imageLoader;
            // loader.requestedBytes is the running byte estimate of uploaded textures, and
            // pendingRequests.size() counts images whose bitmaps have not arrived yet.
            next = PageStyle.copy(next, 0, cached, visibleCount, rendererDrawCalls, vertexHeight, vertexWidth, indexHeight, indexWidth, glowCapacity, glowUsed, lineVertices + glowVertices, textures, loader.requestedBytes, loader.pendingRequests.size(), renderer.batchCount, 8191);
        }
        // Published in one volatile write so other threads only ever see a complete snapshot.
        this.stats = next;
    }


    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onDrawFrame(GL10 gl) {
        // Shared empty list used to reset the live line and glow item lists.
        List empty = CollectionsKt.emptyList();
        // A zero or negative size skips the whole frame before the task queue is touched, so
        // queued tasks wait for a drawable frame and no sample is recorded.
        FrameState state = this.viewState;
        if (state.widthPx <= 0 || state.heightPx <= 0) {
            return;
        }
        // Tasks are moved out before drawing, so anything queued while this frame draws waits for
        // the next one.
        int size = this.pendingTasks.size();
        ArrayList completions = new ArrayList<>(size);
        while (true) {
            Function0 pending = (Function0) this.pendingTasks.poll();
            if (pending == null) {
                break;
            }
            completions.add(pending);
        }
        long frameStart = System.nanoTime();
        Color2 paper = state.paper;
        // Clears with the paper colour at full alpha; the mask 17664 combines the colour, depth
        // and stencil buffer bits.
        GLES20.glClearColor(paper.red / 255.0f, paper.green / 255.0f, paper.blue / 255.0f, 1.0f);
        GLES20.glClearStencil(0);
        GLES20.glDepthMask(true);
        GLES20.glClear(17664);
        TextStyle background = this.backgroundShader;
        if (background != null) {
            CanvasBackground pageBackground = state.background;
            double s = state.zoom;
            double ox = state.scrollX;
            double oy = state.scrollY;
            // Spacing is clamped to 16 to 200 world units before snapStep picks a multiplier for
            // the current zoom; period is the snapped world spacing and cycle the same length in
            // screen pixels.
            double spacing = MathUtils.clamp(pageBackground.spacing, 16.0d, 200.0d);
            double snapMultiplier = MathUtils.snapStep(spacing, s);
            double period = snapMultiplier * spacing;
            double half = period / 2.0d;
            double cycle = period * s;
            // Phases are the scroll offset wrapped into one period, scaled to pixels, so the
            // pattern moves with the canvas while the shader only sees values smaller than a
            // period.
            double phaseX = MathUtils.wrapPhase(ox, period) * s;
            double phaseY = MathUtils.wrapPhase(oy, period) * s;
            double halfCycle = cycle / 2.0d;
            double subPhaseX = MathUtils.wrapPhase(ox, half) * s;
            double subPhaseY = MathUtils.wrapPhase(oy, half) * s;
            // Non-finite, non-positive or sub-24 spacing becomes 24 for the fade only; since
            // spacing was clamped to at least 16, values from 16 up to 24 are raised. With spacing
            // 40 and cycle 60 the sub grid alpha is (60-40)/40 = 0.5.
            if (!(Math.abs(spacing) <= Double.MAX_VALUE) || !(spacing > 0.0d) || spacing < 24.0d) {
                spacing = 24.0d;
            }
            // Fades the sub grid in as the zoomed period grows past the spacing.
            double crossoverCycle = (Math.abs(cycle) <= Double.MAX_VALUE && Math.abs(spacing) <= Double.MAX_VALUE && !(spacing <= 0.0d)) ? MathUtils.clamp((cycle - spacing) / spacing, 0.0d, 1.0d) : 0.0d;
            CanvasBackground canvasBackground = state.background;
            int viewportWidth = state.widthPx;
            int viewportHeight = state.heightPx;
            // All uniforms are set after use() because glUniform calls apply to the currently
            // bound program.
            background.program.use();
            GLES20.glUniform2f(background.program.location("uViewport"), viewportWidth, viewportHeight);
            GLES20.glUniform4f(background.program.location("uPaper"), paper.red / 255.0f, paper.green / 255.0f, paper.blue / 255.0f, paper.alpha / 255.0f);
            Color2 ink = canvasBackground.patternColor;
            GLES20.glUniform4f(background.program.location("uInk"), ink.red / 255.0f, ink.green / 255.0f, ink.blue / 255.0f, ink.alpha / 255.0f);
            PagePattern pattern = canvasBackground.pattern;
            int mode;
            switch (pattern) {
                case NONE:
                    mode = 0;
                    break;
                case LINES:
                    mode = 1;
                    break;
                case DOTS:
                    mode = 2;
                    break;
                case GRID:
                    mode = 3;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            GLES20.glUniform1i(background.program.location("uMode"), mode);
            GLES20.glUniform1f(background.program.location("uPeriod"), (float) cycle);
            GLES20.glUniform2f(background.program.location("uPhase"), (float) phaseX, (float) phaseY);
            GLES20.glUniform1f(background.program.location("uSubPeriod"), (float) halfCycle);
            GLES20.glUniform2f(background.program.location("uSubPhase"), (float) subPhaseX, (float) subPhaseY);
            GLES20.glUniform1f(background.program.location("uSubAlpha"), (float) crossoverCycle);
            GLES20.glUniform1f(background.program.location("uLineWidth"), 1.0f);
            GLES20.glUniform1f(background.program.location("uDotRadius"), 1.4f);
            // Depth test and depth writes are turned off and standard alpha blending is enabled
            // before the pattern is drawn.
            GLES20.glDisable(2929);
            GLES20.glDepthMask(false);
            GLES20.glEnable(3042);
            GLES20.glBlendFunc(770, 771);
            // Draws three vertices as one triangle with no vertex buffer bound here, so positions
            // come from the shader itself.
            GLES20.glDrawArrays(4, 0, 3);
        }
        // Scene pass: apply queued commands, manage textures, then cull and draw only if the
        // render target belongs to the current context.
        DebugOverlay scene = this.inkScene;
        if (scene != null) {
            InkRenderer inkRenderer = (InkRenderer) scene;
            ImageLoader loader = inkRenderer.imageLoader;
            ArrayList deferred = inkRenderer.deferredItems;
            TexturePacker packer = inkRenderer.texturePacker;
            ArrayList visible = inkRenderer.pendingList;
            double zoom = state.zoom;
            double offsetY = state.scrollY;
            double offsetX = state.scrollX;
            int height = state.heightPx;
            int width = state.widthPx;
            ArrayList selected = inkRenderer.items;
            HashMap tileBuckets = inkRenderer.tileBuckets;
            ArrayList largeItems = inkRenderer.pendingFlush;
            VertexBatch buffer = inkRenderer.batch;
            IdentityHashMap itemsByKey = inkRenderer.itemsByKey;
            // Drains every command queued since the last frame, in order; each branch updates
            // records, tile buckets, live strokes or selection.
            while (true) {
                Object command = inkRenderer.commands.poll();
                if (command == null) {
                    break;
                }
                // A capture replaces the item's record: its meshes are uploaded into the main
                // batch, and the new record keeps the old draw order if one existed.
                if (command instanceof ItemDrawCommand) {
                    ItemDrawCommand capture = (ItemDrawCommand) command;
                    inkRenderer.itemCounter++;
                    boolean reset = capture.reset;
                    List quads = capture.quads;
                    CanvasItem item = capture.item;
                    // A reset capture also drops both live stroke lists, so the finished stroke is
                    // not drawn twice once its record exists.
                    if (reset) {
                        inkRenderer.lineBatch.reset();
                        inkRenderer.lineItems = empty;
                        inkRenderer.glowBatch.reset();
                        inkRenderer.glowItems = empty;
                    }
                    // The order is read before removeItem drops the old record, so re-capturing an
                    // item keeps its place in the draw order.
                    PageRecord existingForCapture = (PageRecord) itemsByKey.get(item);
                    Integer orderForCapture = existingForCapture != null ? existingForCapture.order : null;
                    inkRenderer.removeItem(item);
                    ArrayList passes = new ArrayList<>(quads.size());
                    for (MeshPaint quad : (List<MeshPaint>) quads) {
                        Color2 quadColor = quad.color;
                        // Opaque passes upload their colour as is; every other pass uploads with
                        // alpha 255 and keeps the real alpha as a separate opacity value in
                        // AccessMode.
                        Color2 color = quad.pass == InkPass.OPAQUE ? quadColor : quadColor.withAlpha(255);
                        SmaugtParams range = buffer.upload(quad.mesh, color);
                        // A null range from upload drops that pass.
                        if (range != null) {
                            passes.add(new AccessMode(range, quad.pass, quadColor.withAlpha(255), quadColor.alpha / 255.0d, quad.gradient));
                        }
                    }
                    // An item with no uploaded passes and no image gets no record at all.
                    if (!passes.isEmpty() || capture.image != null) {
                        CanvasItem recordItem = capture.item;
                        Rect2 bounds = capture.bounds;
                        int order;
                        // New items take nextId and advance it, so fresh records sort after
                        // existing ones until an ItemsSnapshot renumbers them.
                        if (orderForCapture != null) {
                            order = orderForCapture;
                        } else {
                            order = inkRenderer.nextId;
                            inkRenderer.nextId = order + 1;
                        }
                        PageRecord captured = new PageRecord(recordItem, passes, bounds, order, capture.image);
                        itemsByKey.put(item, captured);
                        // Bounds are converted to grid cells; an item covering more than 256
                        // cells, such as 17 by 16 = 272, goes to largeItems instead of being
                        // copied into every bucket.
                        int first = InkRenderer.toGridCoord(bounds.x);
                        int second = InkRenderer.toGridCoord(bounds.y);
                        int third = InkRenderer.toGridCoord(bounds.right());
                        int fourth = InkRenderer.toGridCoord(bounds.bottom());
                        if ((long) (third - first + 1) * (fourth - second + 1) > 256L) {
                            largeItems.add(captured);
                        } else {
                            // Each covered cell's bucket receives the record, so a record can sit
                            // in several buckets at once.
                            for (int row = second; row <= fourth; row++) {
                                for (int col = first; col <= third; col++) {
                                    // Column in the high 32 bits, row in the low 32 bits.
                                    Long key = (long) col << 32 | row & 0xffffffffL;
                                    ArrayList bucket = (ArrayList) tileBuckets.get(key);
                                    if (bucket == null) {
                                        bucket = new ArrayList<>(4);
                                        tileBuckets.put(key, bucket);
                                    }
                                    bucket.add(captured);
                                    // The explicit break on the last column stops the loop before
                                    // col++ could wrap past Integer.MAX_VALUE; the row check below
                                    // does the same for rows.
                                    if (col == third) {
                                        break;
                                    }
                                }
                                if (row == fourth) {
                                    break;
                                }
                            }
                        }
                    }
                } else if (command instanceof ItemRemoval) {
                    // Removal goes through removeItem, the same call the capture branch uses
                    // before inserting a replacement.
                    inkRenderer.removeItem(((ItemRemoval) command).item);
                } else if (command instanceof StrokeBatch) {
                    // Live stroke update: mode ordinal 0 clears both batches and refills the glow
                    // list, 1 appends to the line list, 2 replaces the glow list.
                    StrokeBatch patch = (StrokeBatch) command;
                    VertexBatch patchBatch = inkRenderer.glowBatch;
                    // Ordinals outside 0 to 2 throw.
                    switch (patch.mode.ordinal()) {
                        // After the reset, pendingBounds is set only when the new list is
                        // non-empty; an empty list just leaves both live lists cleared.
                        case 0:
                            inkRenderer.lineBatch.reset();
                            inkRenderer.lineItems = empty;
                            inkRenderer.glowBatch.reset();
                            inkRenderer.glowItems = empty;
                            if (!patch.list.isEmpty()) {
                                inkRenderer.pendingBounds = patch.bounds;
                                inkRenderer.glowItems = InkRenderer.toDrawItems(patch.list, patchBatch);
                            }
                            break;
                        // Appending keeps earlier line items and uploads only the new ones into
                        // lineBatch, so the line batch grows until a mode 0 reset.
                        case 1:
                            inkRenderer.pendingBounds = patch.bounds;
                            if (!patch.list.isEmpty()) {
                                inkRenderer.lineItems = CollectionsKt.plus((Collection) inkRenderer.lineItems, InkRenderer.toDrawItems(patch.list, inkRenderer.lineBatch));
                            }
                            break;
                        // The glow batch is reset before re-uploading, so glow items always
                        // describe only the latest list.
                        case 2:
                            inkRenderer.pendingBounds = patch.bounds;
                            patchBatch.reset();
                            inkRenderer.glowItems = patch.list.isEmpty() ? empty : InkRenderer.toDrawItems(patch.list, patchBatch);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else if (command instanceof LessonHandle) {
                    // The selection list is compared by identity and position; the item counter
                    // only advances when it changed, which keeps the mask keys below stable during
                    // a plain drag.
                    LessonHandle gesture = (LessonHandle) command;
                    ArrayList items = gesture.items;
                    boolean unchanged = false;
                    if (selected.size() == items.size()) {
                        unchanged = true;
                        int count = selected.size();
                        for (int index = 0; index < count; index++) {
                            if (selected.get(index) != items.get(index)) {
                                unchanged = false;
                                break;
                            }
                        }
                    }
                    // Contents are copied into the shared list rather than keeping the command's
                    // list.
                    if (!unchanged) {
                        inkRenderer.itemCounter++;
                        selected.clear();
                        selected.addAll(items);
                    }
                    // The lift transform is always taken, even when the selection is unchanged.
                    inkRenderer.transform = gesture.transform;
                } else if (command instanceof ItemsSnapshot) {
                    // Renumbers draw order to match the list positions; items without a record are
                    // skipped, and the counter advance invalidates cached masks.
                    ArrayList order = ((ItemsSnapshot) command).order;
                    inkRenderer.itemCounter++;
                    int count = order.size();
                    for (int position = 0; position < count; position++) {
                        PageRecord record = (PageRecord) itemsByKey.get(order.get(position));
                        if (record != null) {
                            record.order = position;
                        }
                    }
                } else {
                    // Anything that is not a known command and not the clear marker throws.
                    if (!command.equals(ClearMarker.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Clear drops every record, bucket and large item, restarts ordering at 0 and
                    // resets the main batch; the live line and glow lists are left untouched.
                    inkRenderer.itemCounter++;
                    inkRenderer.nextId = 0;
                    selected.clear();
                    itemsByKey.clear();
                    tileBuckets.clear();
                    largeItems.clear();
                    buffer.reset();
                }
            }
            // Texture bookkeeping: evict when over budget, then upload bitmaps that finished
            // loading.
            IdentityHashMap textures = loader.bitmaps;
            // Advanced once per frame and used as the frame stamp stored in each texture's
            // lastUsed.
            loader.loadedBytes += 1L;
            // Above 96 MiB, drop textures that were not used in the previous frame.
            if (loader.requestedBytes > 100663296L) {
                // Entries are visited in the order given by comparator 5, and eviction stops as
                // soon as the estimate drops back to the 96 MiB budget.
                for (Object element : CollectionsKt.sortedWith(textures.entrySet(), new ComparatorFactory(5))) {
                    Map.Entry entry = (Map.Entry) element;
                    ImageSource key = (ImageSource) entry.getKey();
                    ListMarker marker = (ListMarker) entry.getValue();
                    if (loader.requestedBytes <= 100663296L) {
                        break;
                    }
                    // Sizes are counted as 4 bytes per pixel, so a 2048 by 1536 image frees
                    // 12,582,912 bytes.
                    if (marker.lastUsed < loader.loadedBytes - 1L) {
                        GLES20.glDeleteTextures(1, new int[]{marker.textureId}, 0);
                        loader.requestedBytes -= 4 * ((long) marker.width * marker.height);
                        textures.remove(key);
                    }
                }
            }
            IdentityHashMap loaded = loader.bitmaps;
            // Ready bitmaps come from the loader's queue, filled outside this code, and are
            // uploaded on the GL thread here.
            while (true) {
                ReadyBitmap ready = (ReadyBitmap) loader.readyQueue.poll();
                if (ready == null) {
                    break;
                }
                ImageSource image = ready.image;
                Bitmap bitmap = ready.bitmap;
                // The request is cleared even for a recycled bitmap, so that image is no longer
                // counted as pending.
                loader.pendingRequests.remove(image);
                if (!bitmap.isRecycled()) {
                    // A previous texture for the same image is deleted and its bytes subtracted
                    // before the new one is added, so the byte estimate never counts an image
                    // twice.
                    ListMarker old = (ListMarker) loaded.remove(image);
                    if (old != null) {
                        loader.requestedBytes -= (long) old.height * old.width * 4;
                        GLES20.glDeleteTextures(1, new int[]{old.textureId}, 0);
                    }
                    // Linear filtering in both directions and clamp-to-edge wrapping on both axes.
                    int[] texture = new int[1];
                    GLES20.glGenTextures(1, texture, 0);
                    GLES20.glBindTexture(3553, texture[0]);
                    GLES20.glTexParameteri(3553, 10241, 9729);
                    GLES20.glTexParameteri(3553, 10240, 9729);
                    GLES20.glTexParameteri(3553, 10242, 33071);
                    GLES20.glTexParameteri(3553, 10243, 33071);
                    // texImage2D copies the pixels into GL, which is why the bitmap can be
                    // recycled right after.
                    GLUtils.texImage2D(3553, 0, bitmap, 0);
                    int bitmapWidth = bitmap.getWidth();
                    int bitmapHeight = bitmap.getHeight();
                    // The new marker is stamped with the current frame, so it cannot be evicted in
                    // this frame's eviction pass.
                    loaded.put(image, new ListMarker(texture[0], bitmapWidth, bitmapHeight, ready.size, loader.loadedBytes));
                    loader.requestedBytes = 4 * ((long) bitmapHeight * bitmapWidth) + loader.requestedBytes;
                    bitmap.recycle();
                }
            }
            // Called every frame with the view size and context so the offscreen slots follow
            // resizes and context changes.
            packer.resize(width, height, inkRenderer.contextId);
            RenderTarget target = inkRenderer.renderTarget;
            // A target left from an older context, or none at all because shader creation failed,
            // skips all scene drawing.
            if (target != null && ((ShaderProgram) target.program).generation == inkRenderer.contextId) {
                // With nothing to draw the counters are zeroed and no GL work is done for the
                // scene.
                if (itemsByKey.isEmpty() && ((List) inkRenderer.lineItems).isEmpty() && ((List) inkRenderer.glowItems).isEmpty()) {
                    inkRenderer.drawCount = 0;
                    inkRenderer.matchCount = 0;
                } else {
                    // World coordinates are split into 4096 unit tiles to keep float precision.
                    double tileX = Math.floor(offsetX / 4096.0d);
                    double tileY = Math.floor(offsetY / 4096.0d);
                    double viewWidth = width;
                    double viewHeight = height;
                    // Only the remainder inside the current tile is passed as a float-friendly
                    // offset. For scrollX 10000, tileX is 2 and the remainder 1808; for -100,
                    // tileX is -1 and the remainder 3996.
                    RenderTarget.beginFrame(target, tileX, tileY, offsetX - tileX * 4096.0d, offsetY - 4096.0d * tileY, state.zoom, viewWidth, viewHeight);
                    // Everything below runs only when flush reports the main batch usable for this
                    // context; attributes must be rebound after each flush.
                    if (buffer.flush(inkRenderer.contextId)) {
                        VertexBatch.bindAttributes(target);
                        GLES20.glDisable(2929);
                        GLES20.glDepthMask(false);
                        GLES20.glEnable(3042);
                        GLES20.glBlendFunc(770, 771);
                        visible.clear();
                        // Visible world rectangle: scroll origin plus the view size divided by
                        // zoom.
                        Rect2 viewport = new Rect2(state.scrollX, state.scrollY, state.widthPx / state.zoom, state.heightPx / state.zoom);
                        // Large items are never in buckets, so they are tested against the
                        // viewport one by one.
                        for (Object element : largeItems) {
                            PageRecord pageRecord = (PageRecord) element;
                            if (pageRecord.bounds.intersects(viewport)) {
                                visible.add(pageRecord);
                            }
                        }
                        // A viewport covering more than 4096 grid cells, as when zoomed far out,
                        // tests every record directly instead of walking buckets.
                        int minCol = InkRenderer.toGridCoord(viewport.x);
                        int minRow = InkRenderer.toGridCoord(viewport.y);
                        int maxCol = InkRenderer.toGridCoord(viewport.right());
                        int maxRow = InkRenderer.toGridCoord(viewport.bottom());
                        if ((long) (maxRow - minRow + 1) * (maxCol - minCol + 1) > 4096L) {
                            for (PageRecord pageRecord : (Collection<PageRecord>) itemsByKey.values()) {
                                if (pageRecord.bounds.intersects(viewport)) {
                                    visible.add(pageRecord);
                                }
                            }
                            // The two paths sort with different comparators, 3 for the full scan
                            // and 4 for the bucket walk, and both then call compactPending.
                            if (visible.size() > 1) {
                                CollectionsKt.sortWith(visible, new ComparatorFactory(3));
                            }
                            inkRenderer.compactPending();
                        } else {
                            // Walks only the cells under the viewport; the breaks on the last
                            // column and row again stop the counters from wrapping.
                            for (int row = minRow; row <= maxRow; row++) {
                                for (int col = minCol; col <= maxCol; col++) {
                                    ArrayList bucket = (ArrayList) tileBuckets.get((long) col << 32 | row & 0xffffffffL);
                                    if (bucket != null) {
                                        for (Object element : bucket) {
                                            PageRecord pageRecord = (PageRecord) element;
                                            if (pageRecord.bounds.intersects(viewport)) {
                                                visible.add(pageRecord);
                                            }
                                        }
                                    }
                                    // A record that spans several cells can be appended once per
                                    // bucket it appears in.
                                    if (col == maxCol) {
                                        break;
                                    }
                                }
                                if (row == maxRow) {
                                    break;
                                }
                            }
                            if (visible.size() > 1) {
                                CollectionsKt.sortWith(visible, new ComparatorFactory(4));
                            }
                            inkRenderer.compactPending();
                        }
                        // matchCount records how many entries the culling produced, before any
                        // drawing.
                        inkRenderer.matchCount = visible.size();
                        inkRenderer.drawCount = 0;
                        BlurRenderer document = inkRenderer.document;
                        int batchCount = 0;
                        // Glow compositing needs both the blur renderer and allocated offscreen
                        // slots; otherwise glow passes are only handled by the per-pass switch
                        // below.
                        if (document != null && packer.isAllocated()) {
                            // Collects visible records that have at least one GLOW pass; each
                            // record is added once.
                            ArrayList glowRecords = new ArrayList<>();
                            int visibleCount = visible.size();
                            for (int index = 0; index < visibleCount; index++) {
                                Object element = visible.get(index);
                                Object recordPasses = ((PageRecord) element).passes;
                                if (((Collection) recordPasses).isEmpty()) {
                                    continue;
                                }
                                for (Object passElement : (Iterable) recordPasses) {
                                    if (((AccessMode) passElement).pass == InkPass.GLOW) {
                                        glowRecords.add(element);
                                        break;
                                    }
                                }
                            }
                            // A null maskKey forces a redraw the next time glow records appear.
                            if (glowRecords.isEmpty()) {
                                inkRenderer.maskKey = null;
                            } else {
                                int revision = inkRenderer.itemCounter;
                                // Key joins the item counter, zoom, scroll and size, for example
                                // 12|1.5|100.0|40.0|1080x1920; any change in content or view
                                // produces a different string.
                                String maskKey = revision + "|" + zoom + "|" + offsetX + "|" + offsetY + "|" + width + "x" + height;
                                // The glow mask is only redrawn when the view or the content changed.
                                if (!Objects.equals(maskKey, inkRenderer.maskKey)) {
                                    // Glow passes are drawn into offscreen slot 2 with the scissor
                                    // test off and a fully transparent clear.
                                    packer.bind(2);
                                    GLES20.glDisable(3089);
                                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                                    GLES20.glClear(16384);
                                    int glowCount = glowRecords.size();
                                    for (int index = 0; index < glowCount; index++) {
                                        PageRecord pageRecord = (PageRecord) glowRecords.get(index);
                                        for (Object passElement : (List) pageRecord.passes) {
                                            AccessMode pass = (AccessMode) passElement;
                                            if (pass.pass == InkPass.GLOW) {
                                                inkRenderer.drawWithMask(target, inkRenderer.batch, pageRecord, pass, state, tileX, tileY, 2, LiftTransform.IDENTITY);
                                            }
                                        }
                                    }
                                    // Rebinding the default framebuffer and restoring the full
                                    // viewport is needed before drawing to the screen again; the
                                    // transform, batch and attributes are then restored because
                                    // drawing into the slot changed them.
                                    GLES20.glBindFramebuffer(36160, 0);
                                    GLES20.glViewport(0, 0, width, height);
                                    inkRenderer.maskKey = maskKey;
                                    InkRenderer.applyTransformDefault(target, state, tileX, tileY);
                                    buffer.flush(inkRenderer.contextId);
                                    VertexBatch.bindAttributes(target);
                                }
                                // The slot 2 texture is composited once per frame whether or not
                                // the mask was redrawn, then the main batch state is restored for
                                // the ink passes.
                                BlurRenderer.drawBlurredTexture(document, ((int[]) packer.secondary)[2], 1.0d, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 16380);
                                inkRenderer.drawCount++;
                                InkRenderer.applyTransformDefault(target, state, tileX, tileY);
                                buffer.flush(inkRenderer.contextId);
                                VertexBatch.bindAttributes(target);
                            }
                        }
                        // deferred collects passes that must be drawn after all ordinary passes.
                        deferred.clear();
                        // Consecutive opaque index ranges are merged into one draw call.
                        int scissorX = -1;
                        for (Object element : visible) {
                            PageRecord pageRecord = (PageRecord) element;
                            // Image records close the pending index run first, draw the image,
                            // then restore transform, batch and attributes, and start a new run.
                            if (pageRecord.image != null) {
                                inkRenderer.clipRect(scissorX, batchCount);
                                inkRenderer.drawImage(pageRecord.image, state, LiftTransform.IDENTITY);
                                InkRenderer.applyTransformDefault(target, state, tileX, tileY);
                                buffer.flush(inkRenderer.contextId);
                                VertexBatch.bindAttributes(target);
                                // -1 marks that no index run is pending.
                                scissorX = -1;
                                batchCount = 0;
                                continue;
                            }
                            // Pass kinds come through the InkPassOrder switch map: cases 1 and 2
                            // are deferred, 3 is merged into index runs, 4 and 5 are stencil
                            // filled at once, and 6 draws an outline.
                            for (Object passElement : (List) pageRecord.passes) {
                                AccessMode pass = (AccessMode) passElement;
                                switch (InkPassOrder.$SwitchMap$com$belvalin$core$infinite$InkPass[pass.pass.ordinal()]) {
                                    case 1:
                                    case 2:
                                        deferred.add(new Pair(pageRecord, pass));
                                        break;
                                    case 3:
                                        // A pass joins the run only when its first index follows
                                        // directly after it: a run starting at 100 with 30 indices
                                        // followed by a pass at 130 with 12 becomes 100 with 42.
                                        if (scissorX >= 0 && pass.range.firstIndex == scissorX + batchCount) {
                                            batchCount += pass.range.indexCount;
                                            break;
                                        }
                                        // Otherwise the pending run goes to clipRect and the pass
                                        // starts a new one.
                                        inkRenderer.clipRect(scissorX, batchCount);
                                        scissorX = pass.range.firstIndex;
                                        batchCount = pass.range.indexCount;
                                        break;
                                    case 4:
                                    case 5:
                                        // Stencil fills change GL state, so the run is closed
                                        // before and the default transform is reapplied after.
                                        inkRenderer.clipRect(scissorX, batchCount);
                                        inkRenderer.fillWithStencil(inkRenderer.batch, pass.range, pageRecord.bounds, pass.color, pass.opacity, state, pass.pass);
                                        InkRenderer.applyTransformDefault(target, state, tileX, tileY);
                                        batchCount = 0;
                                        scissorX = -1;
                                        break;
                                    case 6:
                                        // Outlines also break the run; no transform restore
                                        // follows here.
                                        inkRenderer.clipRect(scissorX, batchCount);
                                        inkRenderer.drawOutline(target, buffer, pass);
                                        scissorX = -1;
                                        batchCount = 0;
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                            }
                        }
                        // Hands over the last pending run, if any.
                        inkRenderer.clipRect(scissorX, batchCount);
                        // Deferred passes are stencil filled after every visible record, in the
                        // order they were collected.
                        for (Object element : deferred) {
                            Pair pair = (Pair) element;
                            PageRecord pageRecord = (PageRecord) pair.getFirst();
                            AccessMode highPass = (AccessMode) pair.getSecond();
                            inkRenderer.fillWithStencil(inkRenderer.batch, highPass.range, pageRecord.bounds, highPass.color, highPass.opacity, state, highPass.pass);
                            InkRenderer.applyTransformDefault(target, state, tileX, tileY);
                        }
                        // Selected items are drawn again on top with the lift transform, after an
                        // optional cached glow mask.
                        if (!selected.isEmpty()) {
                            // Culling here uses the lifted bounds, so moved items are drawn where
                            // they now appear.
                            Rect2 selectionRect = new Rect2(state.scrollX, state.scrollY, state.widthPx / state.zoom, state.heightPx / state.zoom);
                            BlurRenderer selectionDocument = inkRenderer.document;
                            if (selectionDocument != null && packer.isAllocated()) {
                                // Selected items without a record are skipped; glowSelected then
                                // keeps each selected record with a GLOW pass once.
                                ArrayList selectedRecords = new ArrayList<>();
                                int selectedCount = selected.size();
                                for (int index = 0; index < selectedCount; index++) {
                                    PageRecord pageRecord = (PageRecord) itemsByKey.get((CanvasItem) selected.get(index));
                                    if (pageRecord != null) {
                                        selectedRecords.add(pageRecord);
                                    }
                                }
                                ArrayList glowSelected = new ArrayList<>();
                                int recordCount = selectedRecords.size();
                                for (int index = 0; index < recordCount; index++) {
                                    Object element = selectedRecords.get(index);
                                    Object recordPasses = ((PageRecord) element).passes;
                                    if (((Collection) recordPasses).isEmpty()) {
                                        continue;
                                    }
                                    for (Object passElement : (Iterable) recordPasses) {
                                        if (((AccessMode) passElement).pass == InkPass.GLOW) {
                                            glowSelected.add(element);
                                            break;
                                        }
                                    }
                                }
                                if (glowSelected.isEmpty()) {
                                    inkRenderer.glowKey = null;
                                } else {
                                    int revision = inkRenderer.itemCounter;
                                    String glowKey = revision + "|" + zoom + "|" + offsetX + "|" + offsetY + "|" + width + "x" + height;
                                    // Difference between the current lift and the one the cached
                                    // mask was drawn with.
                                    LiftTransform delta = inkRenderer.transform.divideBy(inkRenderer.cachedTransform);
                                    // The translation part is measured in screen pixels; the mask
                                    // is redrawn when it exceeds 96 px.
                                    double scaleX = Math.hypot(delta.dx, delta.dy) * zoom;
                                    double rotateDegrees = Math.abs(Math.atan2(delta.m01, delta.m00));
                                    double det = delta.m00 * delta.m11;
                                    double immediateLiftScale = Math.sqrt(Math.abs(det - delta.m10 * delta.m01));
                                    // sqrt of the absolute determinant is the area scale of the
                                    // change; it must stay within 0.85 and 1/0.85, about 1.176. A
                                    // uniform scale of 1.1 gives a determinant of 1.21 and a scale
                                    // of 1.1, which passes.
                                    boolean keepsMaskShape = 0.85d <= immediateLiftScale && immediateLiftScale <= 1.1764705882352942d;
                                    // A cached glow mask is reused while the lift stays close to the cached transform.
                                    if (!Objects.equals(glowKey, inkRenderer.glowKey) || scaleX > 96.0d || rotateDegrees > 1.0d || !keepsMaskShape) {
                                        // Remembering the transform used for drawing makes the
                                        // next delta relative to this mask.
                                        inkRenderer.cachedTransform = inkRenderer.transform;
                                        // Selection glow goes into slot 3, separate from the slot
                                        // 2 scene mask.
                                        packer.bind(3);
                                        GLES20.glDisable(3089);
                                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                                        GLES20.glClear(16384);
                                        int glowCount = glowSelected.size();
                                        for (int index = 0; index < glowCount; index++) {
                                            PageRecord pageRecord = (PageRecord) glowSelected.get(index);
                                            for (Object passElement : (List) pageRecord.passes) {
                                                AccessMode pass = (AccessMode) passElement;
                                                if (pass.pass == InkPass.GLOW) {
                                                    inkRenderer.drawWithMask(target, inkRenderer.batch, pageRecord, pass, state, tileX, tileY, 3, inkRenderer.cachedTransform);
                                                }
                                            }
                                        }
                                        GLES20.glBindFramebuffer(36160, 0);
                                        GLES20.glViewport(0, 0, width, height);
                                        inkRenderer.glowKey = glowKey;
                                    }
                                    // Recomputed after a possible redraw, when the delta is the
                                    // identity again if the cache was just refreshed.
                                    LiftTransform delta2 = inkRenderer.transform.divideBy(inkRenderer.cachedTransform);
                                    // The delta's translation becomes an offset in view-relative
                                    // units.
                                    float destScaleX = (float) (delta2.dx * zoom / viewWidth);
                                    float destScaleY = (float) (delta2.dy * zoom / viewHeight);
                                    Point2 pivot = delta2.pivot;
                                    // The pivot is converted to screen pixels relative to the
                                    // scroll origin.
                                    double liftOffsetX = (pivot.x - offsetX) * zoom;
                                    double liftOffsetY = (pivot.y - offsetY) * zoom;
                                    double d = delta2.m11 * delta2.m00 - delta2.m10 * delta2.m01;
                                    double[] inverse;
                                    // A near-singular matrix, with determinant below 1e-12, falls
                                    // back to the identity instead of dividing by almost zero;
                                    // otherwise the standard 2 by 2 inverse is used.
                                    if (Math.abs(d) < 1.0E-12d) {
                                        inverse = new double[]{1.0d, 0.0d, 0.0d, 1.0d};
                                    } else {
                                        inverse = new double[]{delta2.m11 / d, -delta2.m01 / d, -delta2.m10 / d, delta2.m00 / d};
                                    }
                                    // The y offset is flipped with 1 minus the fraction because GL
                                    // texture coordinates start at the bottom edge.
                                    BlurRenderer.drawBlurredTexture(selectionDocument, ((int[]) packer.secondary)[3], 1.0d, -destScaleX, destScaleY, (float) inverse[0], (float) -inverse[1], (float) -inverse[2], (float) inverse[3], (float) (liftOffsetX / viewWidth), (float) (1.0d - liftOffsetY / viewHeight), width, height, 12);
                                    inkRenderer.drawCount++;
                                }
                            }
                            // All selected passes are drawn with the lift transform applied in the
                            // shader.
                            InkRenderer.applyTransform(target, state, tileX, tileY, inkRenderer.transform);
                            // Flushed again so the attributes are bound for the lifted draws; when
                            // flush fails the selected records are not drawn.
                            if (buffer.flush(inkRenderer.contextId)) {
                                VertexBatch.bindAttributes(target);
                                for (Object element : selected) {
                                    PageRecord pageRecord = (PageRecord) itemsByKey.get((CanvasItem) element);
                                    if (pageRecord == null) {
                                        continue;
                                    }
                                    // Bounds are transformed before the visibility test and reused
                                    // as the stencil bounds.
                                    Rect2 translated = inkRenderer.transform.transformRect(pageRecord.bounds);
                                    if (translated.intersects(selectionRect)) {
                                        ImageItem image = pageRecord.image;
                                        if (image != null) {
                                            inkRenderer.drawImage(image, state, inkRenderer.transform);
                                            InkRenderer.applyTransform(target, state, tileX, tileY, inkRenderer.transform);
                                            buffer.flush(inkRenderer.contextId);
                                            VertexBatch.bindAttributes(target);
                                            continue;
                                        }
                                        for (Object passElement : (List) pageRecord.passes) {
                                            AccessMode pass = (AccessMode) passElement;
                                            // Unlike the main pass, selected passes are not merged
                                            // or deferred: fills run at once and restore the
                                            // lifted transform, index passes draw directly and
                                            // count one call each.
                                            switch (InkPassOrder.$SwitchMap$com$belvalin$core$infinite$InkPass[pass.pass.ordinal()]) {
                                                case 1:
                                                case 2:
                                                case 4:
                                                case 5:
                                                    inkRenderer.fillWithStencil(inkRenderer.batch, pass.range, translated, pass.color, pass.opacity, state, pass.pass);
                                                    InkRenderer.applyTransform(target, state, tileX, tileY, inkRenderer.transform);
                                                    buffer.flush(inkRenderer.contextId);
                                                    VertexBatch.bindAttributes(target);
                                                    break;
                                                case 3:
                                                    VertexBatch.drawElements(pass.range.firstIndex, pass.range.indexCount);
                                                    inkRenderer.drawCount++;
                                                    break;
                                                case 6:
                                                    inkRenderer.drawOutline(target, buffer, pass);
                                                    break;
                                                default:
                                                    throw new NoWhenBranchMatchedException();
                                            }
                                        }
                                    }
                                }
                                InkRenderer.applyTransformDefault(target, state, tileX, tileY);
                            }
                        }
                        // Live line and glow strokes are drawn last, above records and the
                        // selection.
                        inkRenderer.drawItems(inkRenderer.lineBatch, (List) inkRenderer.lineItems, target, state, tileX, tileY);
                        inkRenderer.drawItems(inkRenderer.glowBatch, (List) inkRenderer.glowItems, target, state, tileX, tileY);
                        // The main batch is flushed and rebound again only when a live list drew
                        // something.
                        if (!((List) inkRenderer.lineItems).isEmpty() || !((List) inkRenderer.glowItems).isEmpty()) {
                            buffer.flush(inkRenderer.contextId);
                            VertexBatch.bindAttributes(target);
                        }
                        // The minimap needs the handle shader; without it nothing is drawn.
                        if (state.minimapVisible) {
                            TextStyle handle = inkRenderer.handleShader;
                            if (handle != null) {
                                Color2 accent = state.accent;
                                // Minimap frame in the bottom right corner of the view.
                                Rect2 frame = new Rect2(viewWidth - 168.0d - 14.0d, viewHeight - 120.0d - 14.0d, 168.0d, 120.0d);
                                Rect2 world = new Rect2(state.scrollX, state.scrollY, viewWidth / zoom, viewHeight / zoom);
                                // The map covers both the content and the visible area, so the
                                // view rectangle always fits inside the frame.
                                Rect2 extent = MathUtils.union(state.contentBounds, world);
                                Color2 frameColor = state.paper;
                                handle.fillRect(frame, new Color2(frameColor.red, frameColor.green, frameColor.blue, 210), width, height);
                                handle.strokeRect(frame, 1.0d, accent.withAlpha(90), state.widthPx, state.heightPx);
                                Color2 itemColor = accent.withAlpha(150);
                                for (PageRecord pageRecord : (Collection<PageRecord>) itemsByKey.values()) {
                                    Rect2 mapped = MathUtils.mapInto(pageRecord.bounds, extent, frame);
                                    // Every record is drawn at least 1.5 px wide and high so small
                                    // items stay visible on the map.
                                    double mappedWidth = mapped.width < 1.5d ? 1.5d : mapped.width;
                                    double mappedHeight = mapped.height < 1.5d ? 1.5d : mapped.height;
                                    handle.fillRect(new Rect2(mapped.x, mapped.y, mappedWidth, mappedHeight), itemColor, width, height);
                                }
                                // The visible area is outlined last, above the item marks.
                                handle.strokeRect(MathUtils.mapInto(world, extent, frame), 1.5d, state.accent, state.widthPx, state.heightPx);
                                inkRenderer.drawCount += 9;
                            }
                        }
                        // Blending is reset to source alpha before the target is unbound.
                        GLES20.glBlendFunc(770, 771);
                        target.unbind();
                    }
                }
            }
        }
        // Cursor ring, drawn after the scene whether or not any scene is set.
        if (state.cursorVisible) {
            TextStyle highlight = this.highlightShader;
            if (highlight != null) {
                double centerX = state.cursorX;
                double centerY = state.cursorY;
                double radius = state.cursorRadius;
                Color2 ringPaper = state.paper;
                // Rec. 601 luma weights; a white page gives 1.0 and gets a black ring at alpha
                // 150, while a dark page gets a white ring at alpha 170.
                double luminance = (((ringPaper.red * 0.299d) + (ringPaper.green * 0.587d)) + (ringPaper.blue * 0.114d)) / 255.0d;
                Color2 ringColor2 = luminance > 0.5d ? new Color2(0, 0, 0, 150) : new Color2(255, 255, 255, 170);
                int width2 = state.widthPx;
                int height2 = state.heightPx;
                ShaderProgram currentProgram = highlight.program;
                // A zero or negative radius draws nothing.
                if (width2 > 0 && height2 > 0 && !(radius <= 0.0d)) {
                    // The quad is the circle's box grown by 3.5 px, converted to clip space with y
                    // flipped and clamped to -1..1. For width 1000, centre 500 and radius 20, ax1
                    // is 476.5/1000*2-1, about -0.047.
                    double ax1 = MathUtils.clamp((centerX - radius - 3.5d) / width2 * 2.0d - 1.0d, -1.0d, 1.0d);
                    double ax2 = MathUtils.clamp((centerX + radius + 3.5d) / width2 * 2.0d - 1.0d, -1.0d, 1.0d);
                    double ay1 = MathUtils.clamp(1.0d - (centerY - radius - 3.5d) / height2 * 2.0d, -1.0d, 1.0d);
                    double ay2 = MathUtils.clamp(1.0d - (centerY + radius + 3.5d) / height2 * 2.0d, -1.0d, 1.0d);
                    currentProgram.use();
                    highlight.program.setUniform4("uRect", (float) ax1, (float) ay1, (float) ax2, (float) ay2);
                    currentProgram.setUniform2("uCenter", (float) centerX, (float) centerY);
                    currentProgram.setUniform1("uRadius", (float) radius);
                    currentProgram.setUniform1("uWidth", 1.5f);
                    currentProgram.setUniform1("uViewportH", height2);
                    highlight.program.setUniform4("uColor", ringColor2.red / 255.0f, ringColor2.green / 255.0f, ringColor2.blue / 255.0f, ringColor2.alpha / 255.0f);
                    GLES20.glEnable(3042);
                    GLES20.glBlendFunc(770, 771);
                    // Four vertices as a triangle strip cover the quad, and the shader places the
                    // ring from the centre and radius uniforms.
                    GLES20.glDrawArrays(5, 0, 4);
                }
            }
        }
        // Stats are recorded before the completions run, so their time is not counted in
        // frameTimeMs.
        recordFrame(frameStart, state);
        // Completions run in the order they were queued.
        Iterator iterator = completions.iterator();
        while (iterator.hasNext()) {
            ((Function0) iterator.next()).invoke();
        }
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        // Covers the whole new surface; the scene pass later restores the same full-size viewport
        // after offscreen drawing.
        GLES20.glViewport(0, 0, width, height);
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Cleared first so a shader creation failure below leaves no program from the old context
        // in use.
        this.backgroundShader = null;
        // Incremented before any GL object is created, so objects made in this call carry the new
        // id and older ones fail their generation checks.
        this.contextId++;
        this.initError = null;
        // EGL extension and config probing only writes log lines and changes no renderer state.
        EGLDisplay display = EGL14.eglGetDisplay(0);
        if (Objects.equals(display, EGL14.EGL_NO_DISPLAY)) {
            Log.w("belvalin.gl", "front buffer probe: no display");
        } else {
            // 12373 queries the EGL extension string, which is tested for three front buffer
            // extensions.
            String queryString = EGL14.eglQueryString(display, 12373);
            if (queryString == null) {
                queryString = "";
            }
            Log.i("belvalin.gl", "front buffer probe: mutable=" + queryString.contains("EGL_KHR_mutable_render_buffer") + " autoRefresh=" + queryString.contains("EGL_ANDROID_front_buffer_auto_refresh") + " partialUpdate=" + queryString.contains("EGL_KHR_partial_update"));
            // Tries 4, 2 and 0 samples, each with and without stencil, logging both the mutable
            // and plain config result.
            int[] samples = {4, 2, 0};
            for (int samplesPerPixel : samples) {
                boolean[] stencils = {true, false};
                for (boolean stencil : stencils) {
                    Log.i("belvalin.gl", "front buffer probe: samples=" + samplesPerPixel + " stencil=" + stencil + " mutable=" + AppUtils.chooseEglConfig(display, samplesPerPixel, stencil, true) + " plain=" + AppUtils.chooseEglConfig(display, samplesPerPixel, stencil, false));
                }
            }
        }
        // Renderer and version strings fall back to empty when GL returns null.
        String glGetString = GLES20.glGetString(7937);
        if (glGetString == null) {
            glGetString = "";
        }
        this.glRenderer = glGetString;
        String glGetString2 = GLES20.glGetString(7938);
        this.glVersion = glGetString2 != null ? glGetString2 : "";
        // The frame sample ring restarts so timing from the old context is not mixed with the new
        // one.
        this.sampleCount = 0;
        this.sampleHead = 0;
        Log.i("belvalin.gl", "context " + this.contextId + " on " + this.glRenderer + ", " + this.glVersion + ", " + this.msaaSamples.invoke() + "x MSAA");
        // Cleared apart from the background so both shaders start null; if the background shader
        // throws, the highlight shader is never built and the cursor ring is skipped.
        this.highlightShader = null;
        // Shader kind 0 is the background and 2 the highlight; failures are logged and kept as
        // initError.
        try {
            this.backgroundShader = new TextStyle(this.contextId, 0);
            this.highlightShader = new TextStyle(this.contextId, 2);
        } catch (RenderException e) {
            this.initError = e.getMessage();
            Log.e("belvalin.gl", "background shader unavailable", e);
        }
        // Dithering and face culling are turned off.
        GLES20.glDisable(3024);
        GLES20.glDisable(2884);
        // Self check: render into a small offscreen buffer and collect any problems.
        PixelProbe probe = new PixelProbe();
        int context = this.contextId;
        long startedAt = System.nanoTime();
        ArrayList errors = new ArrayList<>();
        ArrayList passed = new ArrayList<>();
        // The first call discards any error left over from setup, so later checks only see new
        // errors.
        PixelProbe.getGlError();
        GLES20.glBindFramebuffer(36160, 0);
        int[] values = new int[1];
        // Fewer than 8 stencil bits is reported, but the check carries on.
        GLES20.glGetIntegerv(3415, values, 0);
        int stencilBits = values[0];
        if (stencilBits < 8) {
            errors.add("stencil " + stencilBits + " bits, translucent ink cannot mask");
        }
        // A maximum texture size under 2048 is reported as an error; the size is always added to
        // the passed list.
        GLES20.glGetIntegerv(3379, values, 0);
        int maxTexture = values[0];
        if (maxTexture < 2048) {
            errors.add("max texture " + maxTexture + ", below the ES 3.0 floor");
        }
        passed.add("tex " + maxTexture);
        String glError = PixelProbe.getGlError();
        if (glError != null) {
            errors.add("GL error before the first frame: ".concat(glError));
        }
        // Self check objects are local to this call and released in the finally block whether the
        // check passes, fails or throws.
        VertexBatch pool = new VertexBatch();
        TexturePacker packer = new TexturePacker();
        int texture = 0;
        RenderTarget blur = null;
        BlurRenderer noteDocumentIo = null;
        SelfCheckReport result = null;
        try {
            blur = new RenderTarget(context);
            noteDocumentIo = new BlurRenderer(context);
            pool.init(context);
            // The packer is stamped with this context and all slot arrays and sizes zeroed, then
            // sized to 128 by 128 for the glow check.
            packer.level = context;
            int[] starts = (int[]) packer.primary;
            int length = starts.length;
            for (int i = 0; i < length; i++) {
                starts[i] = 0;
                ((int[]) packer.secondary)[i] = 0;
            }
            packer.width = 0;
            packer.height = 0;
            // Test target: a 64 by 64 RGBA texture with nearest filtering attached to a new
            // framebuffer.
            packer.resize(128, 128, context);
            int[] ids = new int[1];
            GLES20.glGenFramebuffers(1, ids, 0);
            probe.framebuffer = ids[0];
            GLES20.glGenTextures(1, ids, 0);
            texture = ids[0];
            GLES20.glBindTexture(3553, texture);
            // Null data only allocates storage; the checks draw into it.
            GLES20.glTexImage2D(3553, 0, 6408, 64, 64, 0, 6408, 5121, null);
            GLES20.glTexParameteri(3553, 10241, 9728);
            GLES20.glTexParameteri(3553, 10240, 9728);
            probe.bindTarget();
            GLES20.glFramebufferTexture2D(36160, 36064, 3553, texture, 0);
            int status = GLES20.glCheckFramebufferStatus(36160);
            // 36053 is the complete status; anything else records the status in hex and skips the
            // pixel checks.
            if (status != 36053) {
                errors.add("offscreen buffer incomplete (0x" + Integer.toHexString(status) + ")");
                result = new SelfCheckReport(errors, passed);
            } else {
                GLES20.glDisable(3089);
                GLES20.glDisable(2929);
                GLES20.glDisable(2884);
                GLES20.glDisable(3024);
                GLES20.glDepthMask(false);
                // The three checks share the test target, batch and context and append their
                // failures to errors.
                probe.checkProjection(blur, pool, context, errors);
                probe.checkColourOverride(blur, pool, context, errors);
                probe.checkGlowComposite(blur, noteDocumentIo, pool, packer, context, errors);
                String glError2 = PixelProbe.getGlError();
                if (glError2 != null) {
                    errors.add("GL error during the check: ".concat(glError2));
                }
            }
        } catch (RenderException e) {
            errors.add("shaders unavailable: " + e.getMessage());
        } catch (RuntimeException e) {
            errors.add("self check aborted: " + e);
        } finally {
            // Cleanup unbinds the framebuffer and buffers and deletes each self check object that
            // was created, so the first real frame starts from default bindings.
            GLES20.glBindFramebuffer(36160, 0);
            if (blur != null) {
                blur.unbind();
                int program = ((ShaderProgram) blur.program).handle;
                if (program != 0) {
                    GLES20.glDeleteProgram(program);
                }
            }
            if (noteDocumentIo != null) {
                noteDocumentIo.release();
            }
            pool.destroy();
            packer.release();
            int framebuffer = probe.framebuffer;
            if (framebuffer != 0) {
                GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
            }
            if (texture != 0) {
                GLES20.glDeleteTextures(1, new int[]{texture}, 0);
            }
            probe.framebuffer = 0;
            GLES20.glBindBuffer(34962, 0);
            GLES20.glBindBuffer(34963, 0);
            GLES20.glDisable(3042);
            // Reads and discards any error raised during cleanup.
            PixelProbe.getGlError();
        }
        // An incomplete offscreen buffer has already produced the report without timing or logging.
        if (result == null) {
            passed.add(String.format("%.1f ms", Arrays.copyOf(new Object[]{Double.valueOf((System.nanoTime() - startedAt) / 1000000.0d)}, 1)));
            result = new SelfCheckReport(errors, passed);
            // A clean run logs the summary once; otherwise each error gets its own log line.
            if (errors.isEmpty()) {
                Log.i("belvalin.gl", "self check " + result.describeErrors());
            } else {
                Iterator iterator = errors.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Log.e("belvalin.gl", "self check: ".concat((String) next));
                }
            }
        }
        // statusText always gets the report text, even when every check passed.
        this.statusText = result.describeErrors();
        // Errors are appended to any shader message with "; ", dropping a null initError.
        if (!((ArrayList) result.state).isEmpty()) {
            this.initError = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{this.initError, result.describeErrors()}), "; ", "", "", -1, "...", null);
        }
        // The scene's GL objects belong to the old context, so its state is re-stamped and rebuilt
        // here.
        DebugOverlay debugOverlay = this.inkScene;
        if (debugOverlay != null) {
            int sceneContext = this.contextId;
            InkRenderer inkRenderer = (InkRenderer) debugOverlay;
            // Shader references are cleared before rebuilding; if a constructor throws, it and
            // every later one stay null, and a null renderTarget makes onDrawFrame skip the scene.
            inkRenderer.contextId = sceneContext;
            inkRenderer.renderTarget = null;
            inkRenderer.maskShader = null;
            inkRenderer.glowShader = null;
            inkRenderer.handleShader = null;
            inkRenderer.document = null;
            // Slot arrays and size are zeroed so the per-frame resize starts again from nothing in
            // the new context.
            TexturePacker scenePacker = inkRenderer.texturePacker;
            scenePacker.level = sceneContext;
            int[] sceneStarts = (int[]) scenePacker.primary;
            int length2 = sceneStarts.length;
            for (int i = 0; i < length2; i++) {
                sceneStarts[i] = 0;
                ((int[]) scenePacker.secondary)[i] = 0;
            }
            scenePacker.width = 0;
            scenePacker.height = 0;
            // Kinds 1, 4 and 5 are the mask, glow and handle shaders; the blur renderer is built
            // last.
            try {
                inkRenderer.renderTarget = new RenderTarget(sceneContext);
                inkRenderer.maskShader = new TextStyle(sceneContext, 1);
                inkRenderer.glowShader = new TextStyle(sceneContext, 4);
                inkRenderer.handleShader = new TextStyle(sceneContext, 5);
                inkRenderer.document = new BlurRenderer(sceneContext);
            } catch (RenderException e) {
                Log.e("belvalin.gl", "ink shaders unavailable", e);
            }
            // Texture ids in the map came from the old context, so they are dropped from
            // bookkeeping without glDeleteTextures; pending requests are cleared as well.
            ImageLoader imageLoader = inkRenderer.imageLoader;
            imageLoader.generation = sceneContext;
            imageLoader.bitmaps.clear();
            imageLoader.pendingRequests.clear();
            // Bitmaps still waiting are recycled rather than uploaded.
            while (true) {
                ReadyBitmap ready = (ReadyBitmap) imageLoader.readyQueue.poll();
                if (ready == null) {
                    break;
                }
                ready.bitmap.recycle();
            }
            // The byte estimate restarts at zero along with the emptied texture map.
            imageLoader.requestedBytes = 0L;
            // All three batches are reinitialised for the new context.
            inkRenderer.batch.init(sceneContext);
            inkRenderer.lineBatch.init(sceneContext);
            inkRenderer.glowBatch.init(sceneContext);
        }
        // The listener is called last, after the scene has been rebuilt.
        Function1 listener = this.surfaceListener;
        if (listener != null) {
            listener.invoke(this.contextId);
        }
    }
}
