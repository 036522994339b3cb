// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package q;

@SuppressWarnings({"unchecked", "unused"})
public class I_2 {
    public static float a_3;
    public static java.lang.Object e(G0.C_2 p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return null; }
    public static java.lang.Object f(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) { return null; }
}
