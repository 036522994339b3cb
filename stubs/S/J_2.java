// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class J_2 {
    public static void a(boolean p0, Object p1, Object p2, boolean p3, Object p4, Object p5, int p6, int p7) { }
}
