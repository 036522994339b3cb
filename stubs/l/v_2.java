// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package l;

@SuppressWarnings({"unchecked", "unused"})
public class v_2 {
    /** scaleIn(spec, mask): an enter transition (the plain host does not animate) */
    public static l.A_2 c(m.Q_2 p0, int p1) { return new l.A_2(p0); }
    public static <R> R d(Object p0, int p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R d(Object p0, Object p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R e(Object p0, int p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R e(Object p0, Object p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    /** shrinkOut(spec, alignment, size): an exit transition (the plain host does not animate) */
    public static l.B_2 g(m.Q_2 p0, java.lang.Object p1, l.e_2 p2) { return new l.B_2(p0); }
}
