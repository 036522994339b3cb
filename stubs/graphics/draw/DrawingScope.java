// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package graphics.draw;

@SuppressWarnings({"unchecked", "unused"})
public class DrawingScope {
    public static void drawLine(graphics.draw.DrawingScope p0, long p1, long p2, long p3, float p4, int p5, int p6) { }
    public static void drawRect(graphics.draw.DrawingScope p0, long p1, long p2, long p3, graphics.draw.StrokeStyle p4, int p5) { }
    public float toPx(int p0) { return 0; }
}
