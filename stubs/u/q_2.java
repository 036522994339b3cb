// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class q_2 {
    public static void a(Object p0, Object p1, int p2) { }
    public static K0.S_2 d(m0.i_2 p0, boolean p1) { return null; }
}
