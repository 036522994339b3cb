/*
 * Renders ink strokes in a page's coordinate space, either as a blended layer (kind 0) or, for
 * kind 1, through an incremental raster cache kept in the page layout's RenderState. Both paths
 * first clip and translate the target canvas to the given bounds and apply the page's rotation,
 * then draw into the second canvas. For long opaque ribbons, committed points are baked once into
 * an offscreen tile that is reused, grown or reallocated as the ribbon spreads. Each call blits
 * that tile and redraws only the tail. RenderState persists between calls, so each frame depends
 * on what earlier frames stored.
 */
package app.editor;

import android.graphics.Bitmap;

import app.curve.StrokeBuilder;
import app.geometry.Rect2;
import drawing.Canvas2;
import app.notes.model.Color2;
import app.notes.model.InkStroke;
import app.notes.model.ItemGroup;
import app.pdf.CanvasRenderer;
import app.pdf.PageBitmap;
import app.util.MathUtils;

public final class RenderTask implements T2.a_2 {
    public final Canvas2 canvas;
    public final Rect2 bounds;
    public final int index;
    /**
     * Set by the constructor to 0 when payload is a StrokeEntry and to 1 when it is an InkStroke.
     * a() casts payload to match.
     */
    public final int kind;
    public final Object payload;
    public final NoteCanvasController state;
    public final Canvas2 tempCanvas;
    public final NoteCanvasController view;

    public RenderTask(Canvas2 canvas, Rect2 rect2, NoteCanvasController noteCanvasController, int i, Canvas2 canvas2, StrokeEntry strokeEntry, NoteCanvasController noteCanvasController2) {
        this.kind = 0;
        this.canvas = canvas;
        this.bounds = rect2;
        this.state = noteCanvasController;
        this.index = i;
        this.tempCanvas = canvas2;
        this.payload = strokeEntry;
        this.view = noteCanvasController2;
    }

    public RenderTask(Canvas2 canvas2, Rect2 rect2, NoteCanvasController noteCanvasController, int i, NoteCanvasController noteCanvasController2, Canvas2 canvas22, InkStroke inkStroke) {
        this.kind = 1;
        this.canvas = canvas2;
        this.bounds = rect2;
        this.state = noteCanvasController;
        this.index = i;
        this.view = noteCanvasController2;
        this.tempCanvas = canvas22;
        this.payload = inkStroke;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                Canvas2 canvas2 = canvas;
                Rect2 rect2 = bounds;
                canvas2.clipRect(rect2);
                canvas2.translate(rect2.x, rect2.y);
                PageLayout pageLayout = state.state;
                ItemGroup item = (ItemGroup) pageLayout.document.pages.get(index);
                pageLayout.applyRotation(canvas2, item);
                Canvas2 canvas22 = tempCanvas;
                StrokeEntry strokeEntry = (StrokeEntry) payload;
                Rect2 outerBounds = strokeEntry.stroke.getOuterBounds();
                double scale = view.strokeStartScale;
                InkStroke inkStroke = strokeEntry.stroke;
                // Opens a layer over the stroke's outer bounds using the controller's
                // strokeStartScale and the stroke's blend mode. The restore below closes it;
                // without that restore, later drawing would stay inside the layer.
                canvas22.drawLayerWithBlend(outerBounds, scale, inkStroke.getBlendMode());
                inkStroke.draw(canvas22);
                canvas22.restore();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                canvas.clipRect(bounds);
                Canvas2 canvas3 = canvas;
                Rect2 r2 = bounds;
                canvas3.translate(r2.x, r2.y);
                PageLayout pageLayout2 = state.state;
                ItemGroup item2 = (ItemGroup) pageLayout2.document.pages.get(index);
                pageLayout2.applyRotation(canvas, item2);
                PageLayout pageLayout3 = view.state;
                Canvas2 canvas23 = tempCanvas;
                InkStroke inkStroke2 = (InkStroke) payload;
                pageLayout3.getClass();
                U2.j_2.f("r", canvas23);
                U2.j_2.f("stroke", inkStroke2);
                // The render scale is zoom with a floor of 0.01, so a zero or negative zoom still
                // yields positive pixel sizes.
                double d = pageLayout3.zoom * 1.0d;
                if (d < 0.01d) {
                    d = 0.01d;
                }
                // The tile pixel budget is twice the view area, with each side counted as at least
                // 1, computed in long. A 1080×1920 view allows 4,147,200 pixels.
                long maxPixels = Math.max((long) pageLayout3.viewWidth, 1) * 2 * Math.max((long) pageLayout3.viewHeight, 1);
                RenderState renderState = pageLayout3.renderState;
                renderState.getClass();
                StrokeBuilder ribbon = inkStroke2.ribbon;
                // Strokes with no ribbon, and strokes that are not opaque, skip the cache
                // entirely.
                if (ribbon == null || !inkStroke2.isOpaque()) {
                    inkStroke2.draw(canvas23);
                } else {
                    // A different stroke object, or a scale change beyond 1e-9, invalidates the
                    // cache. pageIndex (the points already baked) and zoom (the length accumulated
                    // so far) restart at zero, while the old bitmap is kept for possible reuse.
                    if (renderState.annotation != inkStroke2 || Math.abs(renderState.scale - d) > 1.0E-9d) {
                        renderState.annotation = inkStroke2;
                        renderState.scale = d;
                        renderState.pageIndex = 0;
                        renderState.zoom = 0.0d;
                    }
                    int committedCount = ribbon.committedCount;
                    // Ribbons with fewer than 48 committed points are drawn directly instead of
                    // being cached.
                    if (committedCount < 48) {
                        inkStroke2.draw(canvas23);
                    } else {
                        Rect2 bounds2 = ribbon.getBounds();
                        Color2 color2 = RenderState.TRANSPARENT;
                        PageBitmap pageBitmap = renderState.tileBitmap;
                        // Extending means the existing tile already holds baked points that must
                        // survive. A freshly reset cache with a leftover bitmap is not extending.
                        boolean extend = pageBitmap != null && renderState.pageIndex > 0;
                        tile:
                        {
                            // The cached tile can be kept as long as the committed ribbon still fits inside it.
                            if (extend) {
                                Rect2 viewport = renderState.viewport;
                                if (bounds2.x >= viewport.x && bounds2.y >= viewport.y
                                        && bounds2.x + bounds2.width <= viewport.x + viewport.width
                                        && bounds2.y + bounds2.height <= viewport.y + viewport.height) {
                                    break tile;
                                }
                            }
                            // The margin is 0.35 of the larger side, clamped to 48..320. Bounds of
                            // 200×100 get 70, bounds of 50×20 get 48, and bounds 2000 wide get
                            // 320.
                            Rect2 rect2Inflate = bounds2.inflate(MathUtils.clampDouble(Math.max(bounds2.width, bounds2.height) * 0.35d, 48.0d, 320.0d));
                            if (extend) {
                                // The union keeps the old tile's area, so its content still has a
                                // place in the new tile.
                                rect2Inflate = rect2Inflate.union(renderState.viewport);
                            }
                            double top = rect2Inflate.y;
                            double left = rect2Inflate.x;
                            // Snap the new origin to whole pixels of the existing tile so its content can be copied over.
                            if (extend) {
                                double viewportLeft = renderState.viewport.x;
                                // Moves left outward so its distance to the old viewport is a
                                // whole number of pixels. With viewport x 100, left 37.3 and scale
                                // 2, 62.7·2 = 125.4 rounds up to 126, which gives left 37.
                                left = viewportLeft - Math.ceil((viewportLeft - left) * renderState.scale) / renderState.scale;
                            }
                            if (extend) {
                                double viewportTop = renderState.viewport.y;
                                top = viewportTop - Math.ceil((viewportTop - top) * renderState.scale) / renderState.scale;
                            }
                            // Pixel width is rounded up from the snapped left edge and is never
                            // below 1. The height below follows the same rule.
                            int w2 = (int) Math.ceil((rect2Inflate.right() - left) * renderState.scale);
                            if (w2 < 1) {
                                w2 = 1;
                            }
                            int h2 = (int) Math.ceil((rect2Inflate.bottom() - top) * renderState.scale);
                            if (h2 < 1) {
                                h2 = 1;
                            }
                            // A tile over budget is not allocated. The stroke is drawn directly
                            // and the existing tile is left untouched.
                            if ((long) w2 * h2 > maxPixels) {
                                inkStroke2.draw(canvas23);
                                return kotlin.Unit.INSTANCE;
                            }
                            Bitmap bitmap;
                            // A leftover bitmap is reused only when not extending and only if it
                            // is at least as large as needed. It is cleared, and its viewport
                            // covers the bitmap's full size, which can exceed w2 by h2.
                            if (pageBitmap != null && !extend && (bitmap = pageBitmap.bitmap).getWidth() >= w2 && bitmap.getHeight() >= h2) {
                                pageBitmap.fill(color2);
                                renderState.viewport = new Rect2(left, top, bitmap.getWidth() / renderState.scale, bitmap.getHeight() / renderState.scale);
                            } else {
                                // Otherwise a new blank tile is allocated, and its viewport spans
                                // exactly w2 by h2 pixels at the current scale.
                                PageBitmap pageBitmapCreateBitmap = renderState.renderer.createBlankBitmap(w2, h2);
                                pageBitmapCreateBitmap.fill(color2);
                                CanvasRenderer canvas5 = pageBitmapCreateBitmap.getCanvas();
                                double d4 = renderState.scale;
                                Rect2 tileRect = new Rect2(left, top, w2 / d4, h2 / d4);
                                if (extend) {
                                    // When extending, the old tile is drawn into the new one at
                                    // its old viewport, in page coordinates scaled by
                                    // renderState.scale. The already baked points then need no
                                    // redrawing.
                                    canvas5.save();
                                    try {
                                        double scale = renderState.scale;
                                        canvas5.scale(scale, scale);
                                        canvas5.translate(-tileRect.x, -tileRect.y);
                                        U2.j_2.c(pageBitmap);
                                        canvas5.drawRaster(pageBitmap, renderState.viewport);
                                    } finally {
                                        canvas5.restore();
                                    }
                                }
                                if (pageBitmap != null) {
                                    // The previous bitmap is recycled after its pixels are copied.
                                    // This includes the case where it was too small to reuse.
                                    pageBitmap.recycle();
                                }
                                renderState.tileBitmap = pageBitmapCreateBitmap;
                                renderState.canvas = canvas5;
                                renderState.viewport = tileRect;
                            }
                        }
                        int pageIndex = renderState.pageIndex;
                        if (committedCount > pageIndex) {
                            Canvas2 canvas24 = renderState.canvas;
                            if (canvas24 != null) {
                                // Baking restarts one point before the last baked point, so the
                                // segment joining two batches is drawn. A first call with 60
                                // committed points bakes points 0..59; a later call with 75 bakes
                                // 59..74, which is 16 points.
                                int h = Math.max(pageIndex - 1, 0);
                                canvas24.save();
                                try {
                                    double scale = renderState.scale;
                                    canvas24.scale(scale, scale);
                                    Rect2 viewport = renderState.viewport;
                                    canvas24.translate(-viewport.x, -viewport.y);
                                    // Drawing is in page coordinates. The canvas is scaled and
                                    // shifted so the viewport's corner lands on the bitmap's
                                    // origin.
                                    inkStroke2.drawRibbon(canvas24, ribbon, h, committedCount - h, renderState.zoom);
                                } finally {
                                    canvas24.restore();
                                }
                                // zoom accumulates the hypot of successive getCenterX and getCenterY
                                // differences. It is passed as the last argument of drawRibbon.
                                for (int i2 = h + 1; i2 < committedCount; i2++) {
                                    // The sum covers the segments from point h to
                                    // committedCount-1. zoom then equals the centre-line length up
                                    // to the last committed point, which is where the next batch
                                    // starts.
                                    renderState.zoom += Math.hypot(ribbon.getCenterX(i2) - ribbon.getCenterX(i2 - 1), ribbon.getCenterY(i2) - ribbon.getCenterY(i2 - 1));
                                }
                                // pageIndex advances only when a tile canvas exists. Without one,
                                // the same points are baked on a later call.
                                renderState.pageIndex = committedCount;
                            }
                        }
                        PageBitmap pageBitmap2 = renderState.tileBitmap;
                        if (pageBitmap2 != null) {
                            // Every call blits the cached tile, then draws the ribbon from the
                            // last baked point through ribbon.count. Uncommitted points are
                            // therefore always drawn live.
                            canvas23.drawRaster(pageBitmap2, renderState.viewport);
                            int h = Math.max(renderState.pageIndex - 1, 0);
                            inkStroke2.drawRibbon(canvas23, ribbon, h, ribbon.count - h, renderState.zoom);
                        } else {
                            // With no tile present, the whole stroke is drawn directly.
                            inkStroke2.draw(canvas23);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
