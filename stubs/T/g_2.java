// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package T;

@SuppressWarnings({"unchecked", "unused"})
public class g_2 {
    public static void a(long p0, X0.N_2 p1, Object p2, Object p3, int p4) { }
    public static m0.q_2 b(java.lang.Object p0) { return m0.ModifierArgs.first(p0); }
    public static void d(int p0, Object p1) { }
}
