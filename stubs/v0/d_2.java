// Hand-written stand-in for Compose UI's DrawScope: draws on the Android Canvas of the host, at the node's place, with
// the node's size (packed as two floats) and the host's density.
package v0;

import android.graphics.Canvas;
import android.graphics.Paint;

@SuppressWarnings("unchecked")
public class d_2 extends graphics.draw.DrawScope implements drawing.DrawScope {
    public final Canvas canvas;
    public final long size;
    public final float density;

    public d_2(Canvas canvas, long size, float density) {
        this.canvas = canvas;
        this.size = size;
        this.density = density;
    }

    static float x(long packed) { return Float.intBitsToFloat((int) (packed >> 32)); }

    static float y(long packed) { return Float.intBitsToFloat((int) packed); }

    static Paint paint(long color, Object style) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(t0.t_2.argb(color));
        if (style instanceof h_2) {
            h_2 s = (h_2) style;
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(s.width);
            p.setStrokeMiter(s.miter);
            p.setStrokeCap(s.cap == 1 ? Paint.Cap.ROUND : s.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            p.setStrokeJoin(s.join == 1 ? Paint.Join.ROUND : s.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        }
        return p;
    }

    /** drawPath$default(scope, path, color, style, mask) */
    public static void C0(v0.d_2 scope, t0.i_2 path, long color, v0.h_2 style, int mask) {
        scope.canvas.drawPath(path.a, paint(color, (mask & 8) != 0 ? null : style));
    }
    /** drawRect with a brush on a content draw scope: the plain host has no brushes */
    public static void E(M0.I_2 p0, Object p1, t0.p_2 p2, float p3, Object p4, int p5) { }
    /** drawLine$default(scope, color, start, end, strokeWidth, cap, mask) */
    public static void L(v0.d_2 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        Paint p = paint(color, null);
        p.setStrokeWidth((mask & 8) != 0 ? 0f : strokeWidth);
        p.setStrokeCap((mask & 16) == 0 && cap == 1 ? Paint.Cap.ROUND : (mask & 16) == 0 && cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        scope.canvas.drawLine(x(start), y(start), x(end), y(end), p);
    }
    /** drawRect$default(scope, color, topLeft, size, style, mask) */
    public static void N(v0.d_2 scope, long color, long topLeft, long size, v0.h_2 style, int mask) {
        long at = (mask & 2) != 0 ? 0L : topLeft;
        long wh = (mask & 4) != 0 ? scope.size : size;
        scope.canvas.drawRect(x(at), y(at), x(at) + x(wh), y(at) + y(wh), paint(color, style));
    }
    /** drawRoundRect with a brush on a content draw scope: the plain host has no brushes */
    public static void s(M0.I_2 p0, t0.D_2 p1, long p2, long p3, long p4, float p5, v0.h_2 p6, int p7) { }
    /** size */
    public long e() { return size; }

    @Override
    public long getSize() { return size; }

    @Override
    public float toDp(float px) { return px / density; }
    /** toPx(dp) */
    public float t(int dp) { return dp * density; }
    public float t(float dp) { return dp * density; }
    /** drawContext: the plain host keeps none */
    private DrawContext drawContext;

    /** drawContext: the scope's canvas as a Compose canvas */
    public DrawContext y() {
        if (drawContext == null) drawContext = new DrawContext(new t0.r(canvas));
        return drawContext;
    }
}
