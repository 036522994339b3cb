// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package v0;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 {
    public static void C0(v0.d_2 p0, t0.i_2 p1, long p2, v0.h_2 p3, int p4) { }
    public static void E(M0.I_2 p0, Object p1, t0.p_2 p2, float p3, Object p4, int p5) { }
    public static void L(v0.d_2 p0, long p1, long p2, long p3, float p4, int p5, int p6) { }
    public static void N(v0.d_2 p0, long p1, long p2, long p3, v0.h_2 p4, int p5) { }
    public static void s(M0.I_2 p0, t0.D_2 p1, long p2, long p3, long p4, float p5, v0.h_2 p6, int p7) { }
    public int e() { return 0; }
    public float t(int p0) { return 0; }
    public float t(float p0) { return 0; }
    public <R> R y() { return (R) null; }
}
