// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class s1_2 {
    public static void a(Object p0, long p1, float p2, long p3, int p4, float p5, Object p6, int p7, int p8) { }
    public static void a(m0.q_2 p0, Object p1, int p2, long p3, int p4, float p5, Object p6, int p7, int p8) { }
    public static void d(m0.q_2 p0, long p1, long p2, int p3, float p4, Object p5, int p6) { }
    public void b(Object p0, u.G_2 p1, long p2, float p3, long p4, int p5, float p6, Object p7, int p8) { }
}
