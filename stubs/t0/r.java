// Stand-in for Compose UI's Canvas under its short name: the Android canvas of a draw scope, where there is one
// (a restore, b save, c clipRect, h drawPath, o drawLine); without one the calls draw nothing.
package t0;

public class r {
    public android.graphics.Canvas canvas;

    public r() {
        this(null);
    }

    public r(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    /** clipRect(rect) */
    public static void c(t0.r p0, s0.b_2 p1) {
        if (p0.canvas != null) p0.canvas.clipRect(p1.a, p1.b, p1.c, p1.d);
    }

    /** clipRect(left, top, right, bottom, clipOp): clipOp 0 cuts the rectangle out, 1 keeps only it */
    public void k(float left, float top, float right, float bottom, int clipOp) {
        if (canvas == null) return;
        if (clipOp == 0) {
            canvas.clipOutRect(left, top, right, bottom);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }

    /** restore */
    public void a() {
        if (canvas != null) canvas.restore();
    }

    /** enableZ: a layer's children draw in elevation order from here */
    public void beginDraw() {
        if (canvas != null) canvas.enableZ();
    }

    /** disableZ */
    public void endDraw() {
        if (canvas != null) canvas.disableZ();
    }

    /** save, under the later name lock */
    public void lock() {
        b();
    }

    /** save */
    public void b() {
        if (canvas != null) canvas.save();
    }

    /** drawPath(path, paint) */
    public void h(java.lang.Object p0, t0.g_2 p1) {
        if (canvas != null && p0 instanceof android.graphics.Path) canvas.drawPath((android.graphics.Path) p0, p1.a);
    }

    /** drawLine(from, to, paint), the points packed as two floats */
    public void o(long p0, long p1, t0.g_2 p2) {
        if (canvas == null) return;
        canvas.drawLine(Float.intBitsToFloat((int) (p0 >> 32)), Float.intBitsToFloat((int) p0),
                Float.intBitsToFloat((int) (p1 >> 32)), Float.intBitsToFloat((int) p1), p2.a);
    }
}
