// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package q;

@SuppressWarnings({"unchecked", "unused"})
public class D0_2 {
    public static m0.q_2 b(Object p0, q.p0_2 p1, Object p2, boolean p3, s.k_2 p4) { return m0.ModifierArgs.first(p0, p1, p2, p3, p4); }
}
