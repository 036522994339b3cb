// Hand-written stand-in for material3's progress indicators: a plain node.
package S;

/**
 * Each indicator emits only an empty node, ignoring progress and colours, unlike material3, which
 * draws them.
 */
@SuppressWarnings({"unchecked", "unused"})
public class s1_2 {
    public static void a(Object p0, long p1, float p2, long p3, int p4, float p5, Object p6, int p7, int p8) { M0.Emit.layout(p6, M0.Emit.modifier(p0), null, null); }
    public static void a(m0.q_2 p0, Object p1, int p2, long p3, int p4, float p5, Object p6, int p7, int p8) { M0.Emit.layout(p6, M0.Emit.modifier(p0), null, null); }
    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults) */
    public static void c(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStop, Object composer, int changed, int defaults) { M0.Emit.layout(composer, M0.Emit.modifier(modifier), null, null); }
    public static void d(m0.q_2 p0, long p1, long p2, int p3, float p4, Object p5, int p6) { M0.Emit.layout(p5, M0.Emit.modifier(p0), null, null); }
    public static void b(Object p0, u.G_2 p1, long p2, float p3, long p4, int p5, float p6, Object p7, int p8) { M0.Emit.layout(p7, M0.Emit.modifier(p1), null, null); }
}
