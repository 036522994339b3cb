// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package t0;

@SuppressWarnings({"unchecked", "unused"})
public class z_2 {
    public static t0.J_2 b;
    public static int D(long p0) { return 0; }
    public static long c(int p0) { return 0; }
    public static long e(long p0) { return 0; }
    public static t0.g_2 h() { return null; }
    public static <R> R i(float p0, float p1) { return (R) null; }
    public static void m(v0.d_2 p0, t0.z_2 p1, long p2, v0.h_2 p3, int p4) { }
    public static m0.q_2 r(m0.q_2 p0, Object p1) { return m0.ModifierArgs.first(p0, p1); }
    public static <R> R t(Object p0, float p1, float p2, float p3, int p4, java.lang.Object p5, Object p6, int p7) { return (R) null; }
    public static long w(Object p0, Object p1, float p2) { return 0; }
}
