// Hand-written stand-in for Compose UI's DrawScope under the later name graphics.draw.DrawScope, as the hue wheel's
// draw block (CanvasDrawer kind 0) draws through it: the host's draw scope (v0.d_2) is one, so each shape goes onto
// the host's canvas, filled, or stroked with the graphics.draw.Stroke it is given.
package graphics.draw;

import android.graphics.Paint;

public abstract class DrawScope extends DrawingScope {
    public abstract long getSize();

    /** toPx(dp) */
    public float toPx(float dp) { return dp * ((v0.d_2) this).density; }

    public float toPx(int dp) { return toPx((float) dp); }

    private static Paint paint(Stroke stroke) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (stroke != null) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(stroke.width);
            p.setStrokeMiter(stroke.miter);
            p.setStrokeCap(stroke.cap == 1 ? Paint.Cap.ROUND : stroke.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        }
        return p;
    }

    private static float x(long packed) { return Float.intBitsToFloat((int) (packed >> 32)); }

    private static float y(long packed) { return Float.intBitsToFloat((int) packed); }

    /** drawCircle$default(scope, color, radius, center, style, mask) */
    public static void drawCircleWithColor(DrawScope scope, long color, float radius, long center, Stroke style, int mask) {
        Paint p = paint((mask & 16) != 0 ? null : style);
        p.setColor(t0.t_2.argb(color));
        ((v0.d_2) scope).canvas.drawCircle(x(center), y(center), radius, p);
    }

    public static void drawPath(DrawScope p0, graphics.PathBuilder p1, long p2, Stroke p3, int p4) { }

    /** drawRect$default(scope, brush, topLeft, size, alpha, style, mask) */
    public static void drawRectWithBrush(DrawScope scope, graphics.LinearGradient brush, long topLeft, long size, float alpha, Object style, int mask) {
        Paint p = paint((mask & 32) != 0 ? null : (Stroke) style);
        p.setShader(brush.shader);
        ((v0.d_2) scope).canvas.drawRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), p);
    }

    /** drawRect$default(scope, color, topLeft, size, style, mask) */
    public static void drawRectWithColor(DrawScope scope, long color, long topLeft, long size, Stroke style, int mask) {
        Paint p = paint((mask & 16) != 0 ? null : style);
        p.setColor(t0.t_2.argb(color));
        ((v0.d_2) scope).canvas.drawRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), p);
    }

    /** drawCircle(brush, radius, center, style) */
    public void drawCircle(graphics.SweepGradient brush, float radius, long center, Stroke style) {
        Paint p = paint(style);
        p.setShader(brush.shader);
        ((v0.d_2) this).canvas.drawCircle(x(center), y(center), radius, p);
    }
}
