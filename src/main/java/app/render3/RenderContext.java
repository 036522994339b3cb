/*
 * Holds the GL-side state for drawing a frame: frame size and sample count, viewport rules,
 * framebuffer and renderbuffer ids, vertex batches, and the screen rects used for culling.
 * buildDrawList turns mesh paints into DrawItems, each an index range uploaded to a VertexBatch
 * plus an optional screen-space clip rect. drawRuns then flushes that batch, skips items whose
 * clip rect misses clipBounds, and issues one drawElements call per run of adjacent ranges.
 * createPadTarget makes an offscreen framebuffer with one color renderbuffer. The GL methods must
 * run on the thread that owns the current GL context.
 */
package app.render3;

import android.opengl.GLES20;
import android.opengl.GLES30;
import android.util.Log;

import app.crypto.smaugt.SmaugtParams;
import app.document.Mesh;
import app.document.MeshPaint;
import app.util.MathUtils;

import kotlin.collections.EmptyList;

import com.belvalin.core.infinite.InkPass;

import app.geometry.Rect2;
import gl.RenderTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class RenderContext {
    public static final int[] COLOR_ATTACHMENTS = {GLES20.GL_COLOR_ATTACHMENT0};

    // Screen-space padding added on every side of an item's clip rect.
    public static final double EDGE_PADDING = 0.5 + 1.0;

    /**
     * Volatile gives each of these fields cross-thread visibility on its own, so a reader can see
     * a new width together with an old height.
     */
    public volatile int frameWidth;
    public volatile int frameHeight;
    public volatile int sampleCount;
    public volatile int flags;
    public volatile InputRule clipViewport;
    public volatile InputRule scratchViewport;
    public long frameId;
    public InputRule lastViewport;
    public RenderTarget target;
    public int msaaFramebuffer;
    public int msaaRenderbuffer;
    public int framebuffer;
    public int renderbuffer;
    public int padWidth;
    public int padHeight;
    public int padSamples;
    public final ConcurrentLinkedQueue<Object> pending = new ConcurrentLinkedQueue<>();
    /**
     * Passed to the batch's flush in drawRuns; it starts at -1.
     */
    public int layerIndex = -1;
    public final VertexBatch cache = new VertexBatch();
    public Object emptyState = EmptyList.INSTANCE;
    public final VertexBatch drawer = new VertexBatch();
    public Object lastPass = EmptyList.INSTANCE;
    public int capacityS;
    public int capacityT;
    public int capacityU;
    public int capacityV;
    // Screen rect that clipped draw items are culled against.
    public final SmaugtParams clipBounds =
            new SmaugtParams(0, 0, 0, 0, 1);
    public final SmaugtParams scratchBounds =
            new SmaugtParams(0, 0, 0, 0, 1);
    public final SmaugtParams dirtyBounds =
            new SmaugtParams(0, 0, 0, 0, 1);
    /** What the stylus surface shows of the stroke being drawn, while unbuffered drawing runs. */
    public volatile Object liveState;
    /** The last live state kept when unbuffered drawing ended; cleared when a stroke starts. */
    public volatile Object savedState;
    public volatile String tag = "";
    public volatile String statusText = "";

    public RenderContext() {
        capacityS = 16;
        capacityT = 16;
        capacityU = 16;
        capacityV = 16;
    }

    /**
     * Only OPAQUE paints become items, in list order, and paints whose upload to the batch returns
     * null are dropped. An item gets no clip rect, and so is never culled, in any of these cases:
     * its mesh has no points, its bounds or their screen projection are not finite, or the rounded
     * rect reports isExhausted.
     */
    public static List buildDrawList(
            List src, VertexBatch cache, InputRule rule) {
        // An empty input returns the shared empty list without touching the batch.
        if (src.isEmpty()) return EmptyList.INSTANCE;
        ArrayList<DrawItem> out = new ArrayList<>(src.size());
        for (MeshPaint m : (List<MeshPaint>) src) {
            if (m.pass != InkPass.OPAQUE) continue;
            Mesh mesh = m.mesh;
            SmaugtParams range = cache.upload(mesh, m.color);
            if (range == null) continue;
            SmaugtParams clip = null;
            // Bounding box of the mesh's interleaved x/y coordinates.
            double[] points = mesh.positions;
            double maxX = -Double.MAX_VALUE;
            double maxY = -Double.MAX_VALUE;
            double minX = Double.MAX_VALUE;
            double minY = Double.MAX_VALUE;
            boolean any = false;
            for (int i = 0; i < points.length; i += 2) {
                double x = points[i];
                double y = points[i + 1];
                if (x < minX) minX = x;
                if (x > maxX) maxX = x;
                if (y < minY) minY = y;
                if (y > maxY) maxY = y;
                any = true;
            }
            Rect2 bb = any ? new Rect2(minX, minY, maxX - minX, maxY - minY) : null;
            if (bb != null) {
                SmaugtParams c = new SmaugtParams(0, 0, 0, 0, 1);
                boolean ok = false;
                // Items whose bounds are not finite are drawn unclipped.
                if (Math.abs(bb.left) <= Double.MAX_VALUE
                        && Math.abs(bb.top) <= Double.MAX_VALUE
                        && Math.abs(bb.width) <= Double.MAX_VALUE
                        && Math.abs(bb.height) <= Double.MAX_VALUE) {
                    double z = rule.scale;
                    // World to screen: subtract the rule's offset, multiply by its scale, and pad
                    // outward by 1.5. With left 10, offsetX 4 and scale 2 this gives 10.5, floored
                    // to 10; a right edge of 20 gives 33.5, ceiled to 34.
                    double l = (bb.left - rule.offsetX) * z - EDGE_PADDING;
                    double t = (bb.top - rule.offsetY) * z - EDGE_PADDING;
                    double r = (bb.right() - rule.offsetX) * z + EDGE_PADDING;
                    double b = (bb.bottom() - rule.offsetY) * z + EDGE_PADDING;
                    // Checked again after scaling, since a large coordinate times the scale can
                    // overflow to infinity; abs(x) <= Double.MAX_VALUE is false for infinities and
                    // NaN.
                    if (Math.abs(l) <= Double.MAX_VALUE && Math.abs(t) <= Double.MAX_VALUE
                            && Math.abs(r) <= Double.MAX_VALUE && Math.abs(b) <= Double.MAX_VALUE) {
                        // Keep the screen rect well inside the int range.
                        final int lim = 1_000_000;
                        c.assign(
                                (int) MathUtils.clamp(Math.floor(l), (double)-lim, (double)lim),
                                (int) MathUtils.clamp(Math.floor(t), (double)-lim, (double)lim),
                                (int) MathUtils.clamp(Math.ceil(r), (double)-lim, (double)lim),
                                (int) MathUtils.clamp(Math.ceil(b), (double)-lim, (double)lim));
                        ok = !c.isExhausted();
                    }
                }
                if (ok) clip = c;
            }
            out.add(new DrawItem(range, clip));
        }
        return out;
    }

    /**
     * Item ranges index into the batch that uploaded them, so the items should come from
     * buildDrawList with this same batch.
     */
    public final void drawRuns(
            RenderTarget glt, VertexBatch cache,
            List<DrawItem> items) {
        // Nothing is bound or drawn when there are no items or when the batch's flush for
        // layerIndex returns false.
        if (items.isEmpty() || !cache.flush(layerIndex)) return;
        VertexBatch.bindAttributes(glt);
        int pending = -1;
        int until = 0;
        for (DrawItem item : items) {
            SmaugtParams irect = item.clip;  // nullable clip rect
            if (irect != null) {
                SmaugtParams o = clipBounds;
                // An item with a clip rect is skipped when either rect reports isExhausted or when
                // the comparisons find no overlap with clipBounds. A skipped item leaves a gap, so
                // the ranges before and after it are drawn in separate calls.
                if (irect.isExhausted() || o.isExhausted()
                        || irect.sizeA >= o.maxSizeA || o.sizeA >= irect.maxSizeA
                        || irect.sizeB >= o.maxSizeB || o.sizeB >= irect.maxSizeB)
                    continue;
            }
            SmaugtParams r = item.range;
            int length = r.maxSizeB;  // length
            int offset = r.maxSizeA;  // offset
            // Adjacent ranges are merged into one draw call.
            if (pending < 0 || offset != pending + until) {
                // Take ranges at offsets 0, 6 and 12 with lengths 6, 3 and 6. The first two merge
                // into one call for 9 indices at offset 0, and the third is drawn on its own at
                // 12.
                if (pending >= 0) VertexBatch.drawElements(pending, until);
                pending = offset;
                until = length;
            } else until += length;
        }
        // Draws the last open run.
        if (pending >= 0) VertexBatch.drawElements(pending, until);
    }

    /**
     * On success, the renderbuffer id is kept in msaaRenderbuffer when samples is 2 or more and in
     * renderbuffer otherwise. The framebuffer id is returned, and that framebuffer is left bound.
     * An incomplete framebuffer is logged, both objects are deleted, and null is returned.
     */
    public final Integer createPadTarget(int width, int height, int samples) {
        int[] fbo = new int[1];
        int[] renderbuffer = new int[1];
        GLES20.glGenFramebuffers(1, fbo, 0);
        GLES20.glGenRenderbuffers(1, renderbuffer, 0);
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, renderbuffer[0]);
        // A sample count of 0 or 1 gets single-sample storage.
        if (samples >= 2) GLES30.glRenderbufferStorageMultisample(
                GLES20.GL_RENDERBUFFER, samples, GLES30.GL_RGBA8, width, height);
        else GLES20.glRenderbufferStorage(
                GLES20.GL_RENDERBUFFER, GLES30.GL_RGBA8, width, height);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbo[0]);
        GLES20.glFramebufferRenderbuffer(
                GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_RENDERBUFFER, renderbuffer[0]);
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            Log.e("belvalin.gl", "wet pad target incomplete: " + status + " at "
                    + width + "x" + height + " " + samples + "x");
            GLES20.glDeleteFramebuffers(1, fbo, 0);
            GLES20.glDeleteRenderbuffers(1, renderbuffer, 0);
            return null;
        }
        if (samples >= 2) msaaRenderbuffer = renderbuffer[0];
        else this.renderbuffer = renderbuffer[0];
        return fbo[0];
    }
}
