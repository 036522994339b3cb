// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers. The slider fills its width, 48 high, and takes
// touches along it (SliderTouch).
package S;

@SuppressWarnings({"unchecked", "unused"})
public class c2_2 {
    /** The alignment line a placed label reports its baseline offset under (read statically by the layouts). */
    public static final Object f = new Object();
    public static void b(float p0, Object p1, m0.q_2 p2, boolean p3, Object p4, int p5, Object p6, Object p7, Object p8, Object p9, int p10, int p11) { M0.Emit.layout(p9, u.D0_2.h(u.D0_2.g(M0.Emit.modifier(p2)), M0.LayoutElement.dp(48)).c(SliderTouch.modifier(p1, p3 || (p11 & 8) != 0, p4)), null, null); }
}
