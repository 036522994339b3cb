// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package t0;

@SuppressWarnings({"unchecked", "unused"})
public class r {
    public static void c(t0.r p0, s0.b_2 p1) { }
    public void a() { }
    public void b() { }
    public void h(java.lang.Object p0, t0.g_2 p1) { }
    public void o(long p0, long p1, t0.g_2 p2) { }
}
