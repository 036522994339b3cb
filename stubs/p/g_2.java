// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package p;

@SuppressWarnings({"unchecked", "unused"})
public class g_2 {
    public static void a(p.c_2 p0, m0.q_2 p1, Object p2, Object p3, int p4) { }
    public static void b(m0.q_2 p0, p.c_2 p1, Object p2, Object p3, int p4, int p5) { }
}
