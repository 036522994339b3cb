// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package r0;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 {
    public static m0.q_2 j(Object p0, r0.u_2 p1) { return m0.ModifierArgs.first(p0, p1); }
    public static m0.q_2 s(m0.q_2 p0, Object p1) { return m0.ModifierArgs.first(p0, p1); }
}
