// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N;

@SuppressWarnings({"unchecked", "unused"})
public class j0_2 {
    public static void a(N.s_2 p0, m0.d_2 p1, Object p2, Object p3, int p4) { }
    public static void c(Object p0, Object p1, Object p2, int p3, int p4) { }
    public static void f(Object p0, Object p1, Object p2, int p3) { }
    public static java.lang.Object n(G0.C_2 p0, java.lang.Object p1, java.lang.Object p2, Object p3) { return null; }
}
