/*
 * Implements the Canvas2 drawing interface on an Android Canvas, turning rectangles, circles,
 * ellipses, paths, text, rasters and images into Canvas draw calls through a few reusable Paint
 * objects that each method reconfigures just before drawing. scaleX and scaleY track the scale
 * built up by scale() and quarter-turn rotate() calls, so strokes marked to scale with zoom keep
 * their on-screen width and dash length, and so images can be rendered at about their on-screen
 * pixel size. save, beginAlphaLayer and drawLayerWithBlend each push both scale values onto
 * stateStack, and restore pops them, so each of those calls must be matched by exactly one
 * restore. drawImage first tries SvgRenderer, which renders a power-of-two level or a cached
 * padded tile, and otherwise falls back to a decoded bitmap drawn rotated.
 */
package app.pdf;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.TextPaint;
import android.util.LruCache;

import com.belvalin.core.pal.FillRule;

import java.util.List;

import U2.j_2;
import fonts.Attachment;
import drawing.Canvas2;
import drawing.RenderFlags;
import geometry.SizeInfo;
import drawing.StrokeStyle;
import app.collections.Deque;
import F2.IllegalState;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.notes.model.Color2;
import app.notes.model.ImageSource;
import app.render2.RenderUtils;
import X1.u0_2;
import app.util.MathUtils;

public final class CanvasRenderer implements Canvas2 {
    /**
     * The wrapped canvas; every drawing method here draws into it.
     */
    public final Canvas canvas;
    /**
     * Set to the same Canvas object as canvas in the constructor.
     */
    public final Canvas nativeCanvas;
    /**
     * Anti-aliased fill paint (flag 1 is ANTI_ALIAS_FLAG). Its colour is overwritten by each fill
     * call, so nothing carries over between calls except style.
     */
    public final Paint fillPaint;
    /**
     * Shared stroke paint with round joins and caps; applyStrokeStyle rewrites its colour, width,
     * blur and dash on every stroke call.
     */
    public final Paint strokePaint;
    /**
     * Bitmap-filtered, dithered paint used for rasters and images; it is the same object as
     * bitmapPaint.
     */
    public final Paint imagePaint;
    public final Paint bitmapPaint;
    /**
     * A separate filtered and dithered paint, distinct from imagePaint.
     */
    public final Paint ditherPaint;
    /**
     * Fill paint for blurred shapes. A mask filter is set only for the duration of one draw and
     * then cleared, so it never leaks into later blurred or sharp fills.
     */
    public final Paint blurPaint;
    /**
     * Reset on every blended layer so alpha and blend mode from an earlier layer do not carry
     * over.
     */
    public final Paint blendPaint;
    /**
     * Reused buffer that drawImage fills from getClipBounds, so no Rect is allocated per image.
     */
    public final Rect clipBounds;
    // Scale factors saved alongside each canvas save/layer, restored in pairs.
    public final Deque stateStack;
    /**
     * Horizontal scale accumulated since construction, starting at 1. scale() multiplies it,
     * quarter-turn rotations swap it with scaleY, and translate and other angles leave it
     * unchanged.
     */
    public float scaleX;
    public float scaleY;

    /**
     * Builds the paints once per renderer: flag 1 enables anti-aliasing for shapes, flag 2 enables
     * bitmap filtering for image paints.
     */
    public CanvasRenderer(Canvas canvas) {
        super();
        this.canvas = canvas;
        this.nativeCanvas = canvas;
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        this.fillPaint = paint;
        paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint = paint;
        paint = new Paint(2);
        paint.setDither(true);
        this.imagePaint = paint;
        this.bitmapPaint = paint;
        paint = new Paint(2);
        paint.setDither(true);
        this.ditherPaint = paint;
        paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        this.blurPaint = paint;
        this.blendPaint = new Paint();
        this.clipBounds = new Rect();
        this.stateStack = new Deque();
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
    }

    /**
     * Requires at least one point, since the first one is read without a check; callers test the
     * size beforehand. Each later point adds a straight segment, and close joins the last back to
     * the first, so three points with close give a triangle. Any rule other than EVEN_ODD becomes
     * the winding fill type.
     */
    public static Path buildPath(List pts, boolean close, FillRule rule) {
        Path p = new Path();
        p.setFillType(rule == FillRule.EVEN_ODD ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        p.moveTo((float)((Point2)pts.get(0)).x, (float)((Point2)pts.get(0)).y);
        int i = 1;

        for(int size = pts.size(); i < size; ++i) {
            p.lineTo((float)((Point2)pts.get(i)).x, (float)((Point2)pts.get(i)).y);
        }

        if (close) {
            p.close();
        }

        return p;
    }

    // Returns null below API 29 and for SRC_OVER, where a plain alpha layer is enough.
    public static BlendMode toAndroidBlendMode(com.belvalin.core.pal.BlendMode mode) {
        // android.graphics.BlendMode exists only from API 29, so older devices get null and
        // callers fall back to a plain alpha layer.
        if (Build.VERSION.SDK_INT >= 29) {
            switch (mode) {
                case MULTIPLY:
                    return BlendMode.MULTIPLY;
                case SCREEN:
                    return BlendMode.SCREEN;
                case SRC_OVER:
                    break;
                default:
                    // On API 29 and above every mode other than MULTIPLY, SCREEN and SRC_OVER
                    // throws; below API 29 no mode throws.
                    throw new IllegalState(0);
            }
        }
        return null;
    }

    @Override
    public final void scale(double sx, double sy) {
        float fx = (float)sx;
        float fy = (float)sy;
        this.canvas.scale(fx, fy);
        this.scaleX *= fx;
        this.scaleY *= fy;
    }

    @Override
    public final void fillRect(Rect2 rect, Color2 color) {
        j_2.f("rect", rect);
        j_2.f("color", color);
        this.fillPaint.setColor(color.toArgb());
        this.canvas.drawRect((float)rect.x, (float)rect.y, (float)rect.getRight(), (float)rect.getBottom(), this.fillPaint);
    }

    /**
     * Called by every stroke method right before drawing, so each call fully overwrites the shared
     * strokePaint state left by the previous style.
     */
    public final void applyStrokeStyle(StrokeStyle style) {
        Paint p = this.strokePaint;
        Color2 color = style.color;
        double blurRadius = style.blurRadius;
        double width = style.width;
        p.setColor(color.toArgb());
        if (style.scaleWithZoom) {
            // The zoom is the mean of both scales, floored at 1e-4 so a collapsed scale cannot
            // divide by zero. With width 4 and both scales 2, the paint width becomes 2 canvas
            // units, which the canvas scale turns back into 4 pixels.
            float z = (this.scaleX + this.scaleY) / 2.0F;
            float zoom = z;
            if (z < 1.0E-4F) {
                zoom = 1.0E-4F;
            }

            width /= (double)zoom;
        }

        p.setStrokeWidth((float)width);
        BlurMaskFilter blur;
        // Only a positive radius adds a blur, and tiny radii are raised to 0.1 because
        // BlurMaskFilter rejects a radius of zero or below.
        if (blurRadius > 0.0) {
            float radius = (float)blurRadius;
            blur = new BlurMaskFilter(radius < 0.1F ? 0.1F : radius, BlurMaskFilter.Blur.NORMAL);
        } else {
            blur = null;
        }

        // Setting null clears a blur left by a previous style.
        p.setMaskFilter(blur);
        DashPathEffect effect;
        // Dash lengths are divided by the same zoom as the width: dashOn 10 and dashOff 5 at zoom
        // 2 become 5 and 2.5. Each interval is floored at 0.1 so neither can reach zero; the phase
        // is scaled but not floored.
        if (style.dashed) {
            double factor;
            if (style.scaleWithZoom) {
                float z = (this.scaleX + this.scaleY) / 2.0F;
                if (z < 1.0E-4F) {
                    z = 1.0E-4F;
                }

                factor = 1.0 / (double)z;
            } else {
                factor = 1.0;
            }

            float on = (float)(style.dashOn * factor);
            float off = (float)(style.dashOff * factor);
            float phase = (float)(style.dashOffset * factor);
            if (on < 0.1F) {
                on = 0.1F;
            }

            if (off < 0.1F) {
                off = 0.1F;
            }

            effect = new DashPathEffect(new float[]{on, off}, phase);
        } else {
            effect = null;
        }

        p.setPathEffect(effect);
    }

    @Override
    public void clipRect(Rect2 rect) {
        j_2.f("rect", rect);
        this.canvas.clipRect((float)rect.x, (float)rect.y, (float)rect.getRight(), (float)rect.getBottom());
    }

    @Override
    public final void restore() {
        this.canvas.restore();
        Deque stack = this.stateStack;
        if (!stack.isEmpty()) {
            this.scaleY = ((Number)stack.removeLast()).floatValue();
            this.scaleX = ((Number)stack.removeLast()).floatValue();
        }

    }

    @Override
    public final void save() {
        this.canvas.save();
        Deque stack = this.stateStack;
        stack.addLast(this.scaleX);
        stack.addLast(this.scaleY);
    }

    // Runs the block between a save and its restore, so what it leaves on the canvas is undone.
    public final void withSave(T2.a_2 block) {
        save();
        try {
            block.a();
        } finally {
            restore();
        }
    }

    // The drawing that follows the overlay, in its own save and restore.
    public final void postDraw(T2.a_2 block) {
        withSave(block);
    }

    /**
     * Runs the block at once inside a save and restore, the same as postDraw; nothing is queued
     * for later.
     */
    public final void defer(T2.a_2 block) {
        withSave(block);
    }

    @Override
    public final void translate(double x, double y) {
        this.canvas.translate((float)x, (float)y);
    }

    @Override
    public void fillBlurredCircle(double radius, double blurRadius, Point2 center, Color2 color) {
        if (blurRadius <= 0.0) {
            this.fillCircle(center, radius, color);
        } else {
            this.blurPaint.setColor(color.toArgb());
            float blur = (float)blurRadius;
            this.blurPaint.setMaskFilter(new BlurMaskFilter(blur < 0.1F ? 0.1F : blur, BlurMaskFilter.Blur.NORMAL));
            this.canvas.drawCircle((float)center.x, (float)center.y, (float)radius, this.blurPaint);
            this.blurPaint.setMaskFilter(null);
        }
    }

    @Override
    public void fillCircles(float[] centers, float[] radii, Color2 color) {
        j_2.f("centers", centers);
        j_2.f("radii", radii);
        this.fillCircleRun(centers, radii, 0, Math.min(centers.length / 2, radii.length), color);
    }

    @Override
    public void beginAlphaLayer(Rect2 bounds, double alpha) {
        int layerPaint = (int)(MathUtils.clamp(alpha, 0.0, 1.0) * 255);
        this.canvas.saveLayerAlpha((float)bounds.x, (float)bounds.y, (float)bounds.getRight(), (float)bounds.getBottom(), layerPaint);
        Deque stack = this.stateStack;
        stack.addLast(this.scaleX);
        stack.addLast(this.scaleY);
    }

    @Override
    public void strokeRect(Rect2 rect, StrokeStyle style) {
        j_2.f("rect", rect);
        this.applyStrokeStyle(style);
        this.canvas.drawRect((float)rect.x, (float)rect.y, (float)rect.getRight(), (float)rect.getBottom(), this.strokePaint);
    }

    @Override
    public final void rotate(double degrees) {
        this.canvas.rotate((float)degrees);
        // Maps any angle into [0, 360), so -90 becomes 270 and 450 becomes 90. Angles such as 45
        // keep both scales as they are.
        double normalized = (degrees % 360.0 + 360.0) % 360.0;
        // Quarter turns exchange the horizontal and vertical scale.
        if (normalized == 90.0 || normalized == 270.0) {
            float swap = this.scaleX;
            this.scaleX = this.scaleY;
            this.scaleY = swap;
        }

    }

    @Override
    public void strokeClosedPath(List pts, StrokeStyle style) {
        if (pts.size() >= 2) {
            this.applyStrokeStyle(style);
            Path p = buildPath(pts, true, FillRule.NONZERO);
            this.canvas.drawPath(p, this.strokePaint);
        }
    }

    @Override
    public void fillPathData(float[] data, Color2 color, FillRule rule, double blurRadius) {
        j_2.f("rule", rule);
        if (data.length < 6) {
            return;
        }

        Path path = new Path();
        path.setFillType(rule == FillRule.EVEN_ODD ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        path.moveTo(data[0], data[1]);
        int pointCount = data.length / 2;

        for(int i = 1; i < pointCount; ++i) {
            path.lineTo(data[i * 2], data[i * 2 + 1]);
        }

        path.close();
        Canvas target = this.canvas;
        // Same blur handling as fillBlurredCircle: zero or negative radius uses the sharp fill
        // paint, a positive one gets a temporary mask filter with a 0.1 floor.
        if (blurRadius <= 0.0) {
            this.fillPaint.setColor(color.toArgb());
            target.drawPath(path, this.fillPaint);
        } else {
            this.blurPaint.setColor(color.toArgb());
            float blur = (float)blurRadius;
            this.blurPaint.setMaskFilter(new BlurMaskFilter(blur < 0.1F ? 0.1F : blur, BlurMaskFilter.Blur.NORMAL));
            target.drawPath(path, this.blurPaint);
            this.blurPaint.setMaskFilter(null);
        }

    }

    @Override
    public void fillPolygon(List pts, Color2 color, FillRule rule) {
        j_2.f("color", color);
        j_2.f("rule", rule);
        if (pts.size() >= 3) {
            this.fillPaint.setColor(color.toArgb());
            Path p = buildPath(pts, true, rule);
            this.canvas.drawPath(p, this.fillPaint);
        }
    }

    @Override
    public void strokePolyline(List points, StrokeStyle style) {
        j_2.f("points", points);
        if (points.size() >= 2) {
            this.applyStrokeStyle(style);
            Path p = buildPath(points, false, FillRule.NONZERO);
            this.canvas.drawPath(p, this.strokePaint);
        }
    }

    @Override
    public void strokeEllipse(Point2 center, double radiusX, double radiusY, StrokeStyle style) {
        j_2.f("center", center);
        this.applyStrokeStyle(style);
        double cx = center.x;
        double cy = center.y;
        this.canvas.drawOval((float)(cx - radiusX), (float)(cy - radiusY), (float)(cx + radiusX), (float)(cy + radiusY), this.strokePaint);
    }

    @Override
    public void drawText(String text, Rect2 rect, Attachment font, Color2 color, RenderFlags flags) {
        j_2.f("text", text);
        j_2.f("font", font);
        j_2.f("color", color);
        j_2.f("flags", flags);
        if (text.length() != 0) {
            TextPaint paint = RenderUtils.createTextPaint(font, color.toArgb());
            Layout layout = RenderUtils.buildStaticLayout(text, (int)rect.width, paint);
            Canvas target = this.canvas;
            // Uses the canvas save and restore directly, so stateStack and the tracked scale are
            // untouched.
            target.save();
            target.translate((float)rect.x, (float)rect.y);
            layout.draw(target);
            target.restore();
        }
    }

    // Fills circles plus the quads joining consecutive circles, as one path.
    @Override
    public void fillCircleRun(float[] centers, float[] radii, int start, int count, Color2 color) {
        j_2.f("centers", centers);
        j_2.f("radii", radii);
        if (count > 0) {
            int end = start + count;
            this.fillPaint.setColor(color.toArgb());
            Path path = new Path();
            path.setFillType(Path.FillType.WINDING);
            int i = start;

            // For each pair of consecutive centres, (nx, ny) is the unit normal to the segment,
            // and each centre is offset by its own radius on both sides to give the four quad
            // corners. Centres closer than 1e-9 get no quad, which avoids dividing by a zero
            // length.
            for(int last = end - 1; i < last; ++i) {
                float x0 = centers[i * 2];
                float y0 = centers[i * 2 + 1];
                float x1 = centers[(i + 1) * 2];
                float y1 = centers[(i + 1) * 2 + 1];
                float tx = x1 - x0;
                float ty = y1 - y0;
                float len = (float)Math.hypot((double)tx, (double)ty);
                if (!(len < 1.0E-9F)) {
                    float nx = -ty / len;
                    float ny = tx / len;
                    float r0 = radii[i];
                    float r1 = radii[i + 1];
                    float p1x = x0 + nx * r0;
                    float p1y = y0 + ny * r0;
                    float p2x = x1 + nx * r1;
                    float p2y = y1 + ny * r1;
                    float p3x = x1 - nx * r1;
                    float p3y = y1 - ny * r1;
                    float p4x = x0 - nx * r0;
                    float p4y = y0 - ny * r0;
                    // The cross product of p1→p2 and p1→p3 gives the quad's orientation; reversing
                    // the corners when it is negative makes every quad clockwise on screen, like
                    // the circles. Under the winding rule, overlapping pieces then add up rather
                    // than cancelling into holes. For centres (0,0) and (10,0) with radii 2 and 1,
                    // the corners are (0,2), (10,1), (10,-1), (0,-2), cross is -20, and the
                    // reversed order is drawn.
                    float cross = (p3y - p1y) * (p2x - p1x) - (p3x - p1x) * (p2y - p1y);
                    if (cross >= 0.0F) {
                        path.moveTo(p1x, p1y);
                        path.lineTo(p2x, p2y);
                        path.lineTo(p3x, p3y);
                        path.lineTo(p4x, p4y);
                    } else {
                        path.moveTo(p4x, p4y);
                        path.lineTo(p3x, p3y);
                        path.lineTo(p2x, p2y);
                        path.lineTo(p1x, p1y);
                    }

                    path.close();
                }
            }

            // Circles with a radius of zero or below are skipped, though the quads touching them
            // were still added.
            for(i = start; i < end; ++i) {
                float r = radii[i];
                if (r > 0.0F) {
                    path.addCircle(centers[i * 2], centers[i * 2 + 1], r, Path.Direction.CW);
                }
            }

            // Drawing everything as one path covers each pixel once, so a translucent colour does
            // not darken where circles and quads overlap.
            this.canvas.drawPath(path, this.fillPaint);
        }
    }

    @Override
    public void strokePoints(float[] pts, StrokeStyle style) {
        j_2.f("pts", pts);
        this.strokePointRange(pts, 0, pts.length / 2, style);
    }

    @Override
    public void drawLayerWithBlend(Rect2 bounds, double alpha, com.belvalin.core.pal.BlendMode blend) {
        j_2.f("blend", blend);
        BlendMode androidMode = toAndroidBlendMode(blend);
        if (androidMode == null) {
            this.beginAlphaLayer(bounds, alpha);
        } else {
            Paint paint = this.blendPaint;
            paint.reset();
            paint.setAlpha((int)(MathUtils.clamp(alpha, 0.0, 1.0) * 255));
            paint.setBlendMode(androidMode);
            this.canvas.saveLayer((float)bounds.x, (float)bounds.y, (float)bounds.getRight(), (float)bounds.getBottom(), paint);
            Deque stack = this.stateStack;
            stack.addLast(this.scaleX);
            stack.addLast(this.scaleY);
        }
    }

    @Override
    public void drawRaster(PageBitmap raster, Rect2 dest) {
        j_2.f("raster", raster);
        if (!(raster instanceof PageBitmap)) {
            raster = null;
        }
        if (raster != null) {
            Bitmap bitmap = raster.bitmap;
            if (bitmap != null && !bitmap.isRecycled()) {
                RectF dst = new RectF((float)dest.x, (float)dest.y, (float)dest.getRight(), (float)dest.getBottom());
                this.canvas.drawBitmap(bitmap, null, dst, this.imagePaint);
            }
        }
    }

    @Override
    public void drawTextAt(String text, double x, double y, Attachment font, Color2 color) {
        j_2.f("text", text);
        j_2.f("font", font);
        j_2.f("color", color);
        if (text.length() != 0) {
            int colorInt = color.toArgb();
            TextPaint paint = new TextPaint(1);
            List fontFamilies = NoteViewState.fontFamilies;
            LoadedTypeface face = NoteViewState.loadTypeface(font.face, font.bold, font.italic);
            paint.setTypeface(face.typeface);
            // When the loaded face reports bold, fake bold is turned on; when it reports italic,
            // the glyphs are skewed by -0.25.
            if (face.bold) {
                paint.setFakeBoldText(true);
            }

            if (face.italic) {
                paint.setTextSkewX(-0.25F);
            }

            // font.size is multiplied by the fixed factor 2.0833333, so size 12 gives a text size
            // of about 25.
            paint.setTextSize((float)(font.size * 2.0833333F));
            paint.setColor(colorInt);
            this.canvas.drawText(text, (float)x, (float)y, paint);
        }
    }

    @Override
    public void fillEllipse(double radiusX, double radiusY, Point2 center, Color2 color) {
        j_2.f("color", color);
        this.fillPaint.setColor(color.toArgb());
        double cx = center.x;
        double cy = center.y;
        this.canvas.drawOval((float)(cx - radiusX), (float)(cy - radiusY), (float)(cx + radiusX), (float)(cy + radiusY), this.fillPaint);
    }

    @Override
    public void drawImage(ImageSource image, Rect2 dest, int rotationDegrees, double angleRad) {
        j_2.f("image", image);
        j_2.f("dest", dest);
        double destWidth = dest.width;
        if (!(destWidth <= 0.0)) {
            double destHeight = dest.height;
            if (!(destHeight <= 0.0)) {
                // The on-screen pixel size is the destination size times the tracked scale: width
                // 100 at scaleX 2.5 gives 250 px.
                int wPx = (int)(destWidth * (double)this.scaleX);
                int hPx = (int)(destHeight * (double)this.scaleY);
                // Normalises the rotation into 0..359, so -90 becomes 270.
                int deg = (rotationDegrees % 360 + 360) % 360;
                if (deg == 0 && angleRad == 0.0) {
                    String sourcePath = image.file.getPath();
                    LruCache recent = SvgRenderer.recentCache;
                    j_2.c(sourcePath);
                    if (SvgRenderer.fileExists(sourcePath)) {
                        // An empty clip returns without the bitmap fallback, since nothing would
                        // be visible.
                        if (!this.canvas.getClipBounds(this.clipBounds)) {
                            return;
                        }

                        // The visible part is dest intersected with the clip bounds, both in the
                        // canvas's local coordinates. It is then expressed as fractions of dest:
                        // with dest x 0 and width 200, a visible span of 50..150 gives u
                        // 0.25..0.75.
                        double visibleLeft = Math.max(dest.x, (double)this.clipBounds.left);
                        double visibleTop = Math.max(dest.y, (double)this.clipBounds.top);
                        double visibleRight = Math.min(dest.getRight(), (double)this.clipBounds.right);
                        double visibleBottom = Math.min(dest.getBottom(), (double)this.clipBounds.bottom);
                        if (visibleRight <= visibleLeft || visibleBottom <= visibleTop) {
                            return;
                        }

                        double uStart = (visibleLeft - dest.x) / dest.width;
                        double vStart = (visibleTop - dest.y) / dest.height;
                        double uEnd = (visibleRight - dest.x) / dest.width;
                        double vEnd = (visibleBottom - dest.y) / dest.height;
                        // A null document leaves tile null, which leads to the bitmap fallback.
                        u0_2 document = SvgRenderer.loadDocument(sourcePath);
                        PlacedBitmap tile;
                        // Render at a power-of-two level: whole image if small enough, else a cached or new tile around the visible part.
                        build: {
                            if (document != null) {
                                SizeInfo baseSize = SvgRenderer.documentSize(document);
                                double clampedUStart = MathUtils.clamp(uStart, 0.0, 1.0);
                                double clampedVStart = MathUtils.clamp(vStart, 0.0, 1.0);
                                double clampedUEnd = MathUtils.clamp(uEnd, 0.0, 1.0);
                                double clampedVEnd = MathUtils.clamp(vEnd, 0.0, 1.0);
                                if (!(clampedUEnd <= clampedUStart) && !(clampedVEnd <= clampedVStart)) {
                                    // Takes the larger per-axis ratio so both axes reach the
                                    // needed pixel size, then measures the long side at that
                                    // scale, with a minimum of 1.
                                    double requiredScale = Math.max((double)wPx / baseSize.width, (double)hPx / baseSize.height);
                                    int requiredLong = (int)(Math.max(baseSize.width, baseSize.height) * requiredScale);
                                    if (requiredLong < 1) {
                                        requiredLong = 1;
                                    }

                                    int level;
                                    // Finds the smallest power of two from 16 upward that is at
                                    // least requiredLong; 300 gives 512. The loop body is empty on
                                    // purpose.
                                    for(level = 16; level < requiredLong; level <<= 1) {
                                    }

                                    levels:
                                    for(; level >= 16; level >>= 1) {
                                        // Scales the long side to the level: an 800x600 document
                                        // at level 512 gives 512x384.
                                        double fullScale = (double)level / Math.max(baseSize.width, baseSize.height);
                                        int fullWidth = (int)(baseSize.width * fullScale);
                                        if (fullWidth < 1) {
                                            fullWidth = 1;
                                        }

                                        int fullHeight = (int)(baseSize.height * fullScale);
                                        if (fullHeight < 1) {
                                            fullHeight = 1;
                                        }

                                        // If the whole image at this level fits within 4096 per
                                        // side and 10485760 pixels, it is rendered in full and
                                        // placed over the unit square. A null render leaves the
                                        // level loop and ends at the fallback.
                                        if (fullWidth <= 4096 && fullHeight <= 4096 && (long)fullWidth * fullHeight <= 10485760L) {
                                            Bitmap fullBitmap = SvgRenderer.renderCached(document, sourcePath, level, 0, 0, fullWidth, fullHeight, fullWidth, fullHeight);
                                            if (fullBitmap == null) {
                                                break;
                                            }

                                            tile = new PlacedBitmap(fullBitmap, 0.0, 0.0, 1.0, 1.0);
                                            break build;
                                        }

                                        // The visible region in pixels of the full-level image.
                                        double left = clampedUStart * (double)fullWidth;
                                        double top = clampedVStart * (double)fullHeight;
                                        double right = clampedUEnd * (double)fullWidth;
                                        double bottom = clampedVEnd * (double)fullHeight;
                                        LruCache cache = SvgRenderer.recentCache;
                                        CachedTile cached;
                                        // Access to recentCache is synchronized on the cache
                                        // object, as is the put further down.
                                        synchronized(cache) {
                                            cached = (CachedTile)cache.get(sourcePath);
                                        }

                                        // A remembered tile is reused only if it is at the same
                                        // level and its bounds contain the whole visible region.
                                        // Its bitmap is looked up in bitmapCache, and if it has
                                        // been evicted, a new tile is rendered. The cached bounds
                                        // are divided by the cached scale values to get the
                                        // fractions that place the bitmap in dest.
                                        if (cached != null && cached.level == level
                                                && !(left < cached.x0) && !(top < cached.y0)
                                                && !(right > cached.x1) && !(bottom > cached.y1)) {
                                            Bitmap cachedBitmap = (Bitmap)SvgRenderer.bitmapCache.get(SvgRenderer.cacheKey(sourcePath, level, cached.x0, cached.y0, cached.x1 - cached.x0, cached.y1 - cached.y0, cached.scaleX, cached.scaleY));
                                            if (cachedBitmap != null) {
                                                tile = new PlacedBitmap(cachedBitmap, (double)cached.x0 / cached.scaleX, (double)cached.y0 / cached.scaleY, (double)cached.x1 / cached.scaleX, (double)cached.y1 / cached.scaleY);
                                                break build;
                                            }
                                        }

                                        double selectionWidth = (clampedUEnd - clampedUStart) * (double)fullWidth;
                                        double selectionHeight = (clampedVEnd - clampedVStart) * (double)fullHeight;

                                        // Tries each padding scale in SAMPLE_SCALES order. The
                                        // visible region is grown by that fraction of its size on
                                        // each side, snapped outward to a 128-pixel grid and
                                        // clamped to the image. For example, left 300 with padX
                                        // 100 snaps to 128, and right 500 snaps to 640. The margin
                                        // lets the containment check above keep passing after
                                        // small scrolls.
                                        for(double scale : SvgRenderer.SAMPLE_SCALES) {
                                            double padX = selectionWidth * scale;
                                            double step = 128;
                                            int sx0 = MathUtils.clampInt((int)(Math.floor((left - padX) / step) * step), 0, fullWidth);
                                            double padY = scale * selectionHeight;
                                            int sy0 = MathUtils.clampInt((int)(Math.floor((top - padY) / step) * step), 0, fullHeight);
                                            int sx1 = MathUtils.clampInt((int)(Math.ceil((right + padX) / step) * step), 0, fullWidth);
                                            int sy1 = MathUtils.clampInt((int)(Math.ceil((bottom + padY) / step) * step), 0, fullHeight);
                                            int sw = sx1 - sx0;
                                            int sh = sy1 - sy0;
                                            // An empty padded region ends the whole search, which
                                            // leads to the fallback.
                                            if (sw <= 0 || sh <= 0) {
                                                break levels;
                                            }

                                            // The first candidate within the size limits is
                                            // rendered and recorded in recentCache under the path,
                                            // replacing any earlier tile for that path. If none
                                            // fits, the next lower level is tried.
                                            if (sw <= 4096 && sh <= 4096 && (long)sh * sw <= 10485760L) {
                                                Bitmap tileBitmap = SvgRenderer.renderCached(document, sourcePath, level, sx0, sy0, sw, sh, fullWidth, fullHeight);
                                                if (tileBitmap == null) {
                                                    break levels;
                                                }

                                                LruCache tileCache = SvgRenderer.recentCache;
                                                synchronized(tileCache) {
                                                    tileCache.put(sourcePath, new CachedTile(level, sx0, sy0, sx1, sy1, fullWidth, fullHeight));
                                                }

                                                // Places the tile by its pixel bounds divided by the
                                                // full-level size.
                                                tile = new PlacedBitmap(tileBitmap, sx0 / (double)fullWidth, sy0 / (double)fullHeight, sx1 / (double)fullWidth, sy1 / (double)fullHeight);
                                                break build;
                                            }
                                        }
                                    }
                                }
                            }

                            // Reached by every route that did not produce a tile; a null tile
                            // falls through to the bitmap fallback.
                            tile = null;
                        }

                        if (tile != null) {
                            // Maps the tile's fractions back onto dest, so only the tile's area is
                            // drawn: fractions 0.25..0.75 over dest x 0 and width 200 cover
                            // 50..150.
                            float tileRight = (float)(tile.right * dest.width + dest.x);
                            float tileBottom = (float)(tile.bottom * dest.height + dest.y);
                            this.canvas.drawBitmap(tile.bitmap, null, new RectF((float)(tile.left * dest.width + dest.x), (float)(tile.top * dest.height + dest.y), tileRight, tileBottom), this.imagePaint);
                            return;
                        }
                    }
                }

                // Bitmap fallback: decode at the needed size and draw rotated about the destination centre.
                boolean swap = deg == 90 || deg == 270;
                // For quarter turns the bitmap is decoded with swapped dimensions, because the
                // rotation swaps them back. A 250x100 px destination at 90 degrees decodes
                // 100x250. Each side is clamped to 1..4096.
                int bitmapWidth = MathUtils.clampInt(swap ? hPx : wPx, 1, 4096);
                int bitmapHeight = MathUtils.clampInt(swap ? wPx : hPx, 1, 4096);
                LruCache recent = SvgRenderer.recentCache;
                String path = image.file.getPath();
                j_2.e("getPath(...)", path);
                // A null result from loadBitmap draws nothing.
                Bitmap bitmap = SvgRenderer.loadBitmap(bitmapWidth, bitmapHeight, path);
                if (bitmap != null) {
                    // These are the unrotated width and height; the target rect spans half of each
                    // around the origin, so after rotation it fills dest.
                    float halfW = (float)(swap ? dest.height : dest.width);
                    float halfH = (float)(swap ? dest.width : dest.height);
                    // Combines the free angle with the quarter turns: deg 90 with angleRad π/6
                    // gives 120 degrees.
                    double totalAngle = Math.toDegrees(angleRad) + (double)deg;
                    // Uses the canvas save and rotate directly, so neither stateStack nor the
                    // tracked scale is changed by drawing a rotated image.
                    this.canvas.save();
                    // Moves the origin to the centre of dest so the rotation turns the image about
                    // its centre.
                    this.canvas.translate((float)((dest.getRight() + dest.x) / 2.0), (float)((dest.getBottom() + dest.y) / 2.0));
                    if (totalAngle != 0.0) {
                        this.canvas.rotate((float)totalAngle);
                    }

                    this.canvas.drawBitmap(bitmap, null, new RectF(-halfW / 2.0F, -halfH / 2.0F, halfW / 2.0F, halfH / 2.0F), this.imagePaint);
                    this.canvas.restore();
                }
            }
        }
    }

    @Override
    public void strokePointRange(float[] pts, int start, int count, StrokeStyle style) {
        j_2.f("pts", pts);
        if (count < 2) {
            return;
        }
        this.applyStrokeStyle(style);
        Path path = new Path();
        path.moveTo(pts[start * 2], pts[start * 2 + 1]);
        for (int i = 1; i < count; ++i) {
            int idx = (start + i) * 2;
            path.lineTo(pts[idx], pts[idx + 1]);
        }
        this.canvas.drawPath(path, this.strokePaint);
    }

    @Override
    public void fillCircle(Point2 center, double r, Color2 color) {
        j_2.f("center", center);
        j_2.f("color", color);
        this.fillPaint.setColor(color.toArgb());
        this.canvas.drawCircle((float)center.x, (float)center.y, (float)r, this.fillPaint);
    }
}
