// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 {
    public static m0.q_2 A(m0.q_2 p0, float p1, int p2) { return m0.ModifierArgs.first(p0, p1, p2); }
    public static m0.q_2 A(Object p0, int p1, int p2) { return m0.ModifierArgs.first(p0, p1, p2); }
    public static m0.q_2 A(Object p0, int p1, float p2) { return m0.ModifierArgs.first(p0, p1, p2); }
    public static m0.q_2 A(Object p0, float p1, float p2) { return m0.ModifierArgs.first(p0, p1, p2); }
    public static m0.q_2 B(Object p0, float p1, float p2, int p3) { return m0.ModifierArgs.first(p0, p1, p2, p3); }
    public static m0.q_2 B(Object p0, int p1, float p2, int p3) { return m0.ModifierArgs.first(p0, p1, p2, p3); }
    public static m0.q_2 B(Object p0, float p1, int p2, int p3) { return m0.ModifierArgs.first(p0, p1, p2, p3); }
    public static m0.q_2 B(Object p0, java.lang.Object p1, float p2, int p3) { return m0.ModifierArgs.first(p0, p1, p2, p3); }
    public static m0.q_2 C(m0.q_2 p0, float p1, float p2, float p3, float p4) { return m0.ModifierArgs.first(p0, p1, p2, p3, p4); }
    public static m0.q_2 C(m0.q_2 p0, int p1, float p2, int p3, float p4) { return m0.ModifierArgs.first(p0, p1, p2, p3, p4); }
    public static m0.q_2 C(m0.q_2 p0, int p1, float p2, float p3, int p4) { return m0.ModifierArgs.first(p0, p1, p2, p3, p4); }
    public static m0.q_2 C(m0.q_2 p0, float p1, float p2, float p3, int p4) { return m0.ModifierArgs.first(p0, p1, p2, p3, p4); }
    public static m0.q_2 D(Object p0, int p1, float p2, float p3, float p4, int p5) { return m0.ModifierArgs.first(p0, p1, p2, p3, p4, p5); }
    public static m0.q_2 D(Object p0, int p1, float p2, int p3, float p4, int p5) { return m0.ModifierArgs.first(p0, p1, p2, p3, p4, p5); }
    public static m0.q_2 D(Object p0, float p1, Object p2, float p3, float p4, int p5) { return m0.ModifierArgs.first(p0, p1, p2, p3, p4, p5); }
    public static <R> R D(m0.q_2 p0, float p1, int p2, float p3, float p4, int p5) { return (R) null; }
    public static m0.q_2 D(Object p0, float p1, float p2, float p3, float p4, int p5) { return m0.ModifierArgs.first(p0, p1, p2, p3, p4, p5); }
    public static <R> R D(m0.q_2 p0, int p1, int p2, float p3, float p4, int p5) { return (R) null; }
    public static m0.q_2 D(m0.q_2 p0, float p1, float p2, int p3, float p4, int p5) { return m0.ModifierArgs.first(p0, p1, p2, p3, p4, p5); }
    public static m0.q_2 D(m0.q_2 p0, float p1, float p2, float p3, int p4, int p5) { return m0.ModifierArgs.first(p0, p1, p2, p3, p4, p5); }
    public static m0.q_2 E(Object p0) { return m0.ModifierArgs.first(p0); }
    public static void a(Object p0, m0.i_2 p1, Object p2, Object p3, int p4, int p5) { }
    public static void b(m0.q_2 p0, u.h_2 p1, u.h_2 p2, Object p3, int p4, int p5, Object p6, Object p7, int p8, int p9) { }
    public static u.u0_2 f(float p0, float p1, float p2, int p3, int p4) { return null; }
    public static void g(Object p0, Object p1) { }
    public static m0.q_2 m(java.lang.Object p0, u.P0 p1) { return m0.ModifierArgs.first(p0, p1); }
    public static m0.q_2 r(Object p0) { return m0.ModifierArgs.first(p0); }
    public static m0.q_2 u(m0.q_2 p0, Object p1) { return m0.ModifierArgs.first(p0, p1); }
    public static m0.q_2 v(m0.q_2 p0, float p1, float p2) { return m0.ModifierArgs.first(p0, p1, p2); }
    public static m0.q_2 w(m0.q_2 p0, int p1, float p2, int p3) { return m0.ModifierArgs.first(p0, p1, p2, p3); }
    public static <R> R y(u.G_2 p0, u.s0_2 p1) { return (R) null; }
    public static m0.q_2 z(Object p0, float p1) { return m0.ModifierArgs.first(p0, p1); }
    public static m0.q_2 z(Object p0, int p1) { return m0.ModifierArgs.first(p0, p1); }
}
