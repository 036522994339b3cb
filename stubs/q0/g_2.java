// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package q0;

@SuppressWarnings({"unchecked", "unused"})
public class g_2 {
    public static m0.q_2 a(m0.q_2 p0, float p1) { return m0.ModifierArgs.first(p0, p1); }
    public static m0.q_2 a(Object p0, Object p1) { return m0.ModifierArgs.first(p0, p1); }
    public static m0.q_2 b(Object p0, Object p1) { return m0.ModifierArgs.first(p0, p1); }
    public static m0.q_2 c(Object p0) { return m0.ModifierArgs.first(p0); }
    public static m0.q_2 d(Object p0, Object p1) { return m0.ModifierArgs.first(p0, p1); }
    /** drawBehind(modifier, onDraw): the plain host draws nothing behind, so the chain is kept. */
    public static m0.q_2 e(m0.q_2 p0, o.s_2 p1) { return p0; }
    public static <R> R h(m0.q_2 p0, float p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R i(m0.q_2 p0, float p1, t0.N_2 p2, long p3, int p4) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
