// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class u1_2 {
    public static void b(Object p0, m0.q_2 p1, boolean p2, B.d_2 p3, Object p4, Object p5, Object p6, u.u0_2 p7, Object p8, Object p9, int p10, int p11) { }
    public static void b(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, int p10, int p11) { }
    public static void c(m0.q_2 p0, Object p1, Object p2, Object p3, Object p4, Object p5, int p6) { }
    public static void f(Object p0, float p1, long p2, Object p3, int p4, int p5) { }
    public static void f(Object p0, float p1, Object p2, Object p3, int p4, int p5) { }
    public static void g(Object p0, m0.q_2 p1, boolean p2, Object p3, Object p4, Object p5, Object p6, int p7, int p8) { }
    public static void i(Object p0, m0.q_2 p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, int p9, int p10) { }
    public static void i(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, int p9, int p10) { }
    public static void l(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, int p8, int p9) { }
    public static void l(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, int p8, int p9) { }
    public static void m(m0.q_2 p0, float p1, Object p2, Object p3, int p4) { }
    public void a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, long p7, long p8, long p9, long p10, float p11, Object p12, Object p13, int p14, int p15, int p16) { }
    public void d(S.l2_2 p0, m0.q_2 p1, Object p2, Object p3) { }
}
