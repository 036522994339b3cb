// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class p_2 {
    public static void a(boolean p0, Object p1, Object p2, long p3, Object p4, Object p5, Object p6, long p7, float p8, float p9, Object p10, Object p11, Object p12, int p13, int p14, int p15) { }
    public static void b(Object p0, Object p1, Object p2, Object p3, Object p4, boolean p5, Object p6, Object p7, Object p8, int p9, int p10) { }
}
