// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.draw;

@SuppressWarnings({"unchecked", "unused"})
public class CanvasScope {
    public static void drawPath(app.draw.CanvasScope p0, Object p1, long p2, graphics.draw.Stroke p3, int p4) { }
    public static void drawRoundRect(app.draw.CanvasScope p0, long p1, long p2, long p3, long p4, Object p5, int p6) { }
    public int getSize() { return 0; }
    public float toPx(Object p0) { return 0; }
}
