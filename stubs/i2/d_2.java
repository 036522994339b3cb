// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package i2;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 {
    /** lerp(start, stop, fraction) */
    public static float B(float p0, float p1, float p2) { return p0 + (p1 - p0) * p2; }
    /** lerp of two dp values, boxed */
    public static <R> R B(int p0, int p1, float p2) { return (R) Float.valueOf(p0 + (p1 - p0) * p2); }
    public static <R> R M(java.nio.channels.FileChannel p0, Object p1) { return (R) null; }
    public static j1.l_2 P(java.lang.Object p0) { return null; }
    /** The app's clickable modifier (ToolbarButton's): the modifier p3 with the click p1, taken while p4 (enabled). */
    public static m0.q_2 S(int p0, Object p1, Object p2, m0.q_2 p3, boolean p4) { return M0.Emit.modifier(p3).c(new M0.ClickElement(p1, p4, null)); }
    public static long f(Object p0, Object p1) { return 0; }
    /** Whether the attached node p0's placed bounds, edges included, hold the position p1 (an Offset packed as x high, y low). */
    public static boolean k(Object p0, Object p1) {
        modifier.Node node = (modifier.Node) p0;
        M0.LayoutNode layout = node.layoutNode;
        if (!node.aggregate.isAttached || layout == null || !(p1 instanceof Long)) return false;
        float x = Float.intBitsToFloat((int) ((Long) p1 >> 32)), y = Float.intBitsToFloat((int) (long) (Long) p1);
        return layout.x <= x && x <= layout.x + layout.width && layout.y <= y && y <= layout.y + layout.height;
    }
}
