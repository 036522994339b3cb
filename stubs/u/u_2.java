// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class u_2 extends u.t_2 {
    public static u.u_2 a = new u.u_2();
    public m0.q_2 a(m0.q_2 p0, m0.i_2 p1) { return m0.ModifierArgs.first(p0, p1); }
    public m0.q_2 b() { return m0.ModifierArgs.first(); }
}
