// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class u0_2 {
    public static void b(Object p0, java.lang.String p1, Object p2, long p3, Object p4, int p5, int p6) { }
    public static void b(Object p0, Object p1, m0.q_2 p2, Object p3, Object p4, int p5, int p6) { }
}
