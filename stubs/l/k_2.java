// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package l;

@SuppressWarnings({"unchecked", "unused"})
public class k_2 {
    public static void b(boolean p0, Object p1, l.A_2 p2, Object p3, Object p4, Object p5, Object p6, int p7) { }
    public static void c(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) { }
}
