// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package l;

@SuppressWarnings({"unchecked", "unused"})
public class v_2 {
    public static <R> R c(m.Q_2 p0, int p1) { return (R) null; }
    public static <R> R d(Object p0, int p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R d(Object p0, Object p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R e(Object p0, int p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R e(Object p0, Object p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R g(m.Q_2 p0, java.lang.Object p1, l.e_2 p2) { return (R) null; }
}
