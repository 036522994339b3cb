// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package c1;

@SuppressWarnings({"unchecked", "unused"})
public class x_2 {
    public X0.g_2 a;
    public long b;
    public x_2(Object p0, long p1, int p2) { }
    public static <R> R a(Object p0, X0.g_2 p1, long p2, int p3) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R a(Object p0, Object p1, java.lang.Object p2, int p3) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
