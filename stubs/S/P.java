// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class P {
    public static void b(boolean p0, Object p1, Object p2, m0.q_2 p3, boolean p4, Object p5, Object p6, Object p7, Object p8, Object p9, int p10, int p11) { }
}
