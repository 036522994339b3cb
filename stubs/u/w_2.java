// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class w_2 {
    public static u.y_2 a(Object p0, m0.g_2 p1, Object p2, int p3) { return null; }
}
