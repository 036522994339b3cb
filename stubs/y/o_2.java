// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package y;

@SuppressWarnings({"unchecked", "unused"})
public class o_2 {
    public static void d(y.F_2 p0, java.lang.Object p1, int p2, java.lang.Object p3, Object p4, int p5) { }
}
