// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package c1;

@SuppressWarnings({"unchecked", "unused"})
public class x_2 {
    public X0.g_2 a;
    public long b;
    public x_2(Object p0, long p1, int p2) { }
    public static <R> R a(c1.x_2 p0, Object p1, long p2, int p3) { return (R) null; }
    public static <R> R a(Object p0, Object p1, Object p2, int p3) { return (R) null; }
}
