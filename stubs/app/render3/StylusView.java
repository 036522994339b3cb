// Stand-in for the front-buffered stylus surface (a low-latency GL overlay over the canvas) that the stroke and
// canvas controllers draw the active stroke on. A device renderer is not rebuilt: this is a plain android View
// that keeps the mesh paints it is handed (the settled pieces and the moving tail), the viewport they are drawn
// in and the page rectangle they are clipped to, and draws them on the Android Canvas. It takes render work
// once it is attached to a window.
package app.render3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import app.document.Mesh;
import app.document.MeshPaint;
import app.notes.model.Color2;
import app.raster.PixelRect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class StylusView extends app.surface.FrameScheduler implements HudSource {
    public static final int defaultSampleCount = 4;

    public final RenderContext renderContext = new RenderContext();
    /** True while attached: work is then queued on the view, before that callers run it inline. */
    public volatile boolean ready;
    private final List<MeshPaint> settled = new ArrayList<>();
    private List<MeshPaint> tail = Collections.emptyList();
    private PixelRect clip;
    private Rect dirty;
    private Function0<?> onSurfaceLost;
    /** A window capture of the shown ink, kept on show in place of its meshes until the commit. */
    private Bitmap snapshot;
    private Rect snapshotArea;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** option is the surface flag the canvas controller passes (false); a plain View has no use for it. */
    public StylusView(Context context, boolean option) {
        super(context);
        setWillNotDraw(false);
    }

    @Override
    public boolean getReady() {
        return ready;
    }

    /** The status text of the surface's render context. */
    @Override
    public String getHud() {
        return renderContext.statusText;
    }

    public void setOnSurfaceLost(Function0<?> action) {
        onSurfaceLost = action;
    }

    public boolean getFrontBuffering() {
        return true;
    }

    /** Whether ink from an earlier stroke is still on show. */
    public boolean getShowing() {
        return snapshot != null || !settled.isEmpty() || !tail.isEmpty();
    }

    /** Starts drawing over the ink already shown, in the viewport (offsetX, offsetY, scale). */
    public boolean tryDrawDirect(double offsetX, double offsetY, double scale, PixelRect fill) {
        if (!ready) return false;
        renderContext.clipViewport = new InputRule(offsetX, offsetY, scale);
        clip = fill;
        invalidate();
        return true;
    }

    public boolean beginFrontBuffer(double offsetX, double offsetY, double scale, PixelRect fill) {
        return tryDrawDirect(offsetX, offsetY, scale, fill);
    }

    /** Starts drawing on a cleared surface. */
    public boolean tryDrawBuffered(double offsetX, double offsetY, double scale, int samples, PixelRect fill) {
        if (!ready) return false;
        renderContext.sampleCount = samples;
        commit();
        return tryDrawDirect(offsetX, offsetY, scale, fill);
    }

    public boolean beginUnbuffered(double offsetX, double offsetY, double scale, int samples, PixelRect fill) {
        return tryDrawBuffered(offsetX, offsetY, scale, samples, fill);
    }

    public void addDrawable(List paints) {
        for (Object paint : paints) {
            settled.add((MeshPaint) paint);
            grow((MeshPaint) paint);
        }
        invalidate();
    }

    public void appendSettled(List paints) {
        addDrawable(paints);
    }

    public void setTail(List paints) {
        tail = new ArrayList<MeshPaint>(paints);
        for (MeshPaint paint : tail) grow(paint);
        invalidate();
    }

    /** The view pixels that the shown ink covers, or null when nothing is shown. */
    public Rect getInkBounds() {
        return dirty == null ? null : new Rect(dirty);
    }

    public Rect getDirtyBounds() {
        return getInkBounds();
    }

    public Rect dirtyBounds() {
        return getInkBounds();
    }

    /** The canvas now draws the ink itself: the surface drops what it shows of it. */
    public void refresh() {
        commit();
    }

    /** Shows the captured pixels of the ink at area (view pixels) in its place, then runs then. */
    public void submitBitmap(Bitmap bitmap, Rect area, Function0<?> then) {
        snapshot = bitmap;
        snapshotArea = new Rect(area);
        settled.clear();
        tail = Collections.emptyList();
        invalidate();
        post(then::invoke);
    }

    /** The ink has gone to the scene: the surface is cleared. */
    public void commit() {
        snapshot = null;
        snapshotArea = null;
        settled.clear();
        tail = Collections.emptyList();
        dirty = null;
        invalidate();
    }

    public void reset() {
        commit();
    }

    public void queue(T2.a_2 task) {
        post(task::a);
    }

    public void queueOnRender(Runnable task) {
        post(task);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ready = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        ready = false;
        commit();
        if (onSurfaceLost != null) onSurfaceLost.invoke();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (snapshot != null) canvas.drawBitmap(snapshot, null, snapshotArea, null);
        InputRule viewport = renderContext.clipViewport;
        if (viewport == null) return;
        canvas.save();
        if (clip != null) {
            canvas.clipRect(clip.left - clip.margin, clip.top - clip.margin, clip.right + clip.margin, clip.bottom + clip.margin);
        }
        for (MeshPaint paint : settled) draw(canvas, paint, viewport);
        for (MeshPaint paint : tail) draw(canvas, paint, viewport);
        canvas.restore();
    }

    private void draw(Canvas canvas, MeshPaint meshPaint, InputRule viewport) {
        Mesh mesh = meshPaint.mesh;
        Path path = new Path();
        int[] indices = mesh.indices;
        for (int i = 0; i + 2 < indices.length; i += 3) {
            for (int k = 0; k < 3; k++) {
                int v = indices[i + k];
                float x = screenX(mesh, v, viewport), y = screenY(mesh, v, viewport);
                if (k == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            path.close();
        }
        Color2 color = meshPaint.color;
        paint.setARGB(color.alpha, color.red, color.green, color.blue);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    private static float screenX(Mesh mesh, int v, InputRule viewport) {
        return (float) ((mesh.positions[2 * v] - viewport.offsetX) * viewport.scale + mesh.offsets[2 * v]);
    }

    private static float screenY(Mesh mesh, int v, InputRule viewport) {
        return (float) ((mesh.positions[2 * v + 1] - viewport.offsetY) * viewport.scale + mesh.offsets[2 * v + 1]);
    }

    private void grow(MeshPaint paint) {
        InputRule viewport = renderContext.clipViewport;
        Mesh mesh = paint.mesh;
        if (viewport == null || mesh.isEmpty()) return;
        for (int v = 0; v < mesh.positions.length / 2; v++) {
            int x = (int) Math.floor(screenX(mesh, v, viewport)), y = (int) Math.floor(screenY(mesh, v, viewport));
            if (dirty == null) dirty = new Rect(x, y, x + 1, y + 1);
            else dirty.union(x, y, x + 1, y + 1);
        }
    }
}
