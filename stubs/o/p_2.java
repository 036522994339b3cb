// Hand-written (clickable bodies); stand-in for a Compose UI / foundation / material3 class, written from its callers.
package o;

@SuppressWarnings({"unchecked", "unused"})
public class p_2 {
    public static o.w_2 a(int p0, long p1) { return null; }
    public static o.w_2 a(int p0, Object p1) { return null; }
    public static void b(m0.q_2 p0, Object p1, Object p2, Object p3) { }
    public static void b(Object p0, Object p1, Object p2, int p3) { }
    public static void d(t0.f_2 p0, Object p1, Object p2, Object p3, java.lang.Object p4, Object p5, int p6, int p7) { }
    public static <R> R f(t0.Q_2 p0) { return (R) null; }
    public static m0.q_2 g(m0.q_2 p0, Object p1, t0.J_2 p2) { return null; }
    public static m0.q_2 g(Object p0, long p1, t0.J_2 p2) { return null; }
    public static m0.q_2 h(long p0, m0.q_2 p1) { return null; }
    public static m0.q_2 i(Object p0, int p1, Object p2, Object p3) { return null; }
    public static m0.q_2 i(Object p0, int p1, long p2, Object p3) { return null; }
    public static m0.q_2 i(Object p0, float p1, Object p2, Object p3) { return null; }
    public static m0.q_2 i(Object p0, float p1, long p2, B.d_2 p3) { return null; }
    /** clickable(modifier, interactionSource, indication, enabled, role, onClick, mask) */
    public static <R> R k(m0.q_2 p0, Object p1, Object p2, boolean p3, Object p4, Object p5, int p6) {
        return (R) p0.c(new M0.ClickElement(p5, (p6 & 8) != 0 || p3, null));
    }
    /** clickable(modifier, enabled, onClickLabel, role, onClick, mask) */
    public static m0.q_2 l(Object p0, boolean p1, java.lang.String p2, U0.i_2 p3, Object p4, int p5) {
        return ((m0.q_2) p0).c(new M0.ClickElement(p4, (p5 & 2) != 0 || p1, (p5 & 4) != 0 ? null : p2));
    }
    public static m0.q_2 m(m0.q_2 p0, Object p1, Object p2, Object p3, int p4) { return null; }
    public static m0.q_2 n(m0.q_2 p0, boolean p1, Object p2, Object p3, int p4) { return null; }
    public static o.z0_2 s(Object p0) { return null; }
    public static m0.q_2 t(Object p0, Object p1, boolean p2) { return null; }
    public static m0.q_2 w(Object p0, Object p1) { return null; }
}
