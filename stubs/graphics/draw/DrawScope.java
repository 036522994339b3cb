// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package graphics.draw;

@SuppressWarnings({"unchecked", "unused"})
public class DrawScope {
    public static void drawCircleWithColor(graphics.draw.DrawScope p0, long p1, float p2, long p3, graphics.draw.Stroke p4, int p5) { }
    public static void drawPath(graphics.draw.DrawScope p0, graphics.PathBuilder p1, long p2, graphics.draw.Stroke p3, int p4) { }
    public static void drawRectWithBrush(graphics.draw.DrawScope p0, graphics.LinearGradient p1, long p2, long p3, float p4, Object p5, int p6) { }
    public static void drawRectWithColor(graphics.draw.DrawScope p0, long p1, long p2, long p3, graphics.draw.Stroke p4, int p5) { }
    public void drawCircle(graphics.SweepGradient p0, float p1, long p2, graphics.draw.Stroke p3) { }
    public <R> R getSize() { return (R) null; }
    public float toPx(float p0) { return 0; }
    public float toPx(int p0) { return 0; }
}
