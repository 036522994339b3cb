/*
 * Draws one page's annotations inside a row rectangle of the layout, and both callers in the
 * document run it through canvas.withSave. Both modes clip to pageRect, move the origin to its
 * top-left corner and let PageLayout apply the page rotation. Kind 0 hands the page to the
 * layout's optional overlay callback. Any other kind paints highlighter ink strokes from bitmap
 * tiles cached per stroke in layout.pageTiles, and a tile is rebuilt when the stroke's path, its
 * color or (unless keepAllPages is set) the scale changes.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;

import com.belvalin.core.pal.BlendMode;

import app.curve.PackedPath;
import app.geometry.Rect2;
import app.notes.model.CanvasItem;
import app.notes.model.Color2;
import app.notes.model.InkStroke;
import app.notes.model.ItemGroup;
import T2.Function3;
import app.pdf.CanvasRenderer;
import app.pdf.PageBitmap;
import app.util.MathUtils;

import java.util.HashMap;
import java.util.List;

public final class AnnotationDrawTask implements T2.a_2 {

    public final int kind;

    public final CanvasRenderer canvas;

    public final Rect2 pageRect;

    public final PageLayout layout;

    public final ItemGroup page;

    public final Rect2 clip;

    public AnnotationDrawTask(final CanvasRenderer canvas, final Rect2 pageRect, final PageLayout layout, final ItemGroup page, final Rect2 clip, final int kind) {
        this.kind = kind;
        this.canvas = canvas;
        this.pageRect = pageRect;
        this.layout = layout;
        this.page = page;
        this.clip = clip;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                final CanvasRenderer canvas = this.canvas;
                final Rect2 pageRect = this.pageRect;
                canvas.clipRect(pageRect);
                final double x = pageRect.x;
                final double y = pageRect.y;
                canvas.translate(x, y);
                final PageLayout layout = this.layout;
                final ItemGroup page = this.page;
                layout.applyRotation(canvas, page);
                final Function3 overlay = layout.overlay;
                if (overlay != null) {
                    // The clip is shifted by the negative row origin to match the translated
                    // canvas, then converted to page coordinates; e.g. a clip at x=500 over a row
                    // at x=120 reaches toPageCoordinates at x=380.
                    overlay.invoke(page, canvas, layout.toPageCoordinates(page, this.clip.offset(-x, -y)));
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final CanvasRenderer canvas2 = this.canvas;
                final Rect2 pageRect = this.pageRect;
                canvas2.clipRect(pageRect);
                canvas2.translate(pageRect.x, pageRect.y);
                final PageLayout layout = this.layout;
                final ItemGroup page = this.page;
                layout.applyRotation(canvas2, page);
                for (final CanvasItem item : (List<CanvasItem>) page.items) {
                    // Only highlighter ink strokes are drawn on this path, and a stroke is skipped
                    // when hiddenItemCache reports true for it; every other item is ignored.
                    if (item instanceof InkStroke && ResizeUtils.isHighlighter(item) && !(Boolean) layout.hiddenItemCache.h(item)) {
                        final InkStroke inkStroke = (InkStroke) item;
                        // Here this.clip is already in page coordinates, because UiActionTask
                        // converts it before building this task, so stroke bounds are tested
                        // against it directly.
                        if (inkStroke.getBounds().intersects(this.clip)) {
                            final double scale = layout.pageScale(page);
                            final PackedPath path = inkStroke.getPath();
                            // The color is forced to full alpha, so the cache key matches the
                            // color the tile is painted with; the stroke's real alpha is applied
                            // later as paint alpha.
                            final Color2 color = inkStroke.getColor().withAlpha(255);
                            final HashMap pageTiles = layout.pageTiles;
                            RenderParams renderParams = (RenderParams) pageTiles.get(inkStroke);
                            // Rebuild the cached tile when the stroke, its color or the scale changed
                            if (renderParams == null || renderParams.geometry != path || !renderParams.style.equals(color)
                                    || !layout.keepAllPages && !(Math.abs(renderParams.scale - scale) < 1.0E-6)) {
                                // The tile covers the stroke bounds grown by 2.0 and is sized in
                                // pixels by the current scale, with a minimum of 1x1; e.g. grown
                                // bounds 12.3 wide at scale 2.0 give ceil(24.6) = 25 pixels.
                                final Rect2 bounds = inkStroke.getBounds().inflate(2.0);
                                int width = (int) Math.ceil(bounds.width * scale);
                                if (width < 1) {
                                    width = 1;
                                }
                                final int rawHeight = (int) Math.ceil(bounds.height * scale);
                                final int height = rawHeight < 1 ? 1 : rawHeight;
                                final PageBitmap blankBitmap = layout.renderSource.createBlankBitmap(width, height);
                                blankBitmap.fill(PageLayout.zeroPadding);
                                final CanvasRenderer canvas3 = blankBitmap.getCanvas();
                                // Scaling first and then translating by the negative bounds origin
                                // maps the top-left of the grown bounds to pixel (0,0), so the
                                // stroke lands inside the tile.
                                canvas3.scale(scale, scale);
                                canvas3.translate(-bounds.x, -bounds.y);
                                final PackedPath path2 = inkStroke.getPath();
                                final Color2 color2 = inkStroke.getColor().withAlpha(255);
                                // The circles are painted opaque so that overlapping circles
                                // cannot stack their transparency; the stroke's opacity is applied
                                // once, when the tile is composited.
                                canvas3.fillCircles(path2.centerline, path2.widths, color2);
                                renderParams = new RenderParams(blankBitmap, scale, path, color, bounds);
                                pageTiles.put(inkStroke, renderParams);
                            }
                            final PageBitmap document = renderParams.document;
                            final Rect2 transform = renderParams.transform;
                            final double opacity = inkStroke.getColor().alpha / 255.0;
                            final BlendMode blend = inkStroke.getBlendMode();
                            final Paint ditherPaint = canvas2.ditherPaint;
                            U2.j_2.f("blend", blend);
                            final Bitmap bitmap = document.bitmap;
                            if (bitmap != null && !bitmap.isRecycled()) {
                                // The shared dither paint is reset first so that alpha and blend
                                // mode from an earlier use do not carry over; when no Android
                                // blend mode is mapped, the paint keeps the default.
                                ditherPaint.reset();
                                ditherPaint.setFilterBitmap(true);
                                ditherPaint.setDither(true);
                                ditherPaint.setAlpha((int) (MathUtils.clamp(opacity, 0.0, 1.0) * 255));
                                final android.graphics.BlendMode androidBlendMode = CanvasRenderer.toAndroidBlendMode(blend);
                                if (androidBlendMode != null) {
                                    ditherPaint.setBlendMode(androidBlendMode);
                                }
                                // The tile is stretched over the grown bounds in page units, and
                                // the canvas scale set earlier maps it back to pixels; with
                                // keepAllPages set, a tile built at an older scale is resampled
                                // here.
                                final RectF rectF = new RectF((float) transform.x, (float) transform.y, (float) transform.right(), (float) transform.bottom());
                                canvas2.canvas.drawBitmap(bitmap, null, rectF, ditherPaint);
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
