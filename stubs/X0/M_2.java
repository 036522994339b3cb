// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package X0;

@SuppressWarnings({"unchecked", "unused"})
public class M_2 {
    public static Object b;
    public static int c;
    public long a;
    public M_2(long p0) { this.a = p0; }
    public static boolean a(long p0, Object p1) { return false; }
    public static boolean b(long p0, long p1) { return false; }
    public static boolean b(long p0, Object p1) { return false; }
    public static boolean c(long p0) { return false; }
    public static boolean c(Object p0) { return false; }
    public static <R> R d(Object p0) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static int e(long p0) { return 0; }
    public static int f(long p0) { return 0; }
}
