// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package A;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 {
    public static <R> R b(m0.q_2 p0, boolean p1, boolean p2, U0.i_2 p3, Object p4) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static m0.q_2 b(Object p0, Object p1, Object p2, Object p3, Object p4) { return m0.ModifierArgs.first(p0, p1, p2, p3, p4); }
    public static m0.q_2 c(m0.q_2 p0) { return m0.ModifierArgs.first(p0); }
}
