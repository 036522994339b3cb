// Stand-in for Compose UI's DrawScope under the later name the table overlay's drawer (CanvasDrawer2) reads it by:
// graphics.draw.DrawScope, and so the host's draw scope (v0.d_2), is one, so its lines and rectangles go onto the
// host's canvas.
package graphics.draw;

public abstract class DrawingScope {
    /** drawLine$default(scope, color, start, end, strokeWidth, cap, mask) */
    public static void drawLine(graphics.draw.DrawingScope p0, long p1, long p2, long p3, float p4, int p5, int p6) {
        v0.d_2.L((v0.d_2) p0, p1, p2, p3, p4, p5, p6);
    }

    /** drawRect$default(scope, color, topLeft, size, style, mask) */
    public static void drawRect(graphics.draw.DrawingScope p0, long p1, long p2, long p3, graphics.draw.StrokeStyle p4, int p5) {
        v0.d_2.N((v0.d_2) p0, p1, p2, p3, p4, p5);
    }

    public abstract float toPx(int p0);
}
