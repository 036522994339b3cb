// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package H;

@SuppressWarnings({"unchecked", "unused"})
public class o_2 {
    public static void c(F.g_2 p0, Object p1, Object p2, Object p3, int p4) { }
}
