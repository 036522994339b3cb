// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package s0;

@SuppressWarnings({"unchecked", "unused"})
public class a_2 {
    public long a;
    public a_2(long p0) { }
    public static long a(float p0, float p1) { return 0; }
    public static <R> R b(float p0, int p1, long p2) { return (R) null; }
    public static boolean d(long p0, long p1) { return false; }
    public static float e(java.lang.Object p0) { return 0; }
    public static <R> R f(long p0, long p1) { return (R) null; }
    public static long g(long p0, long p1) { return 0; }
    public static long g(Object p0, long p1) { return 0; }
    public static long g(Object p0, Object p1) { return 0; }
    public static long h(float p0, long p1) { return 0; }
    public static <R> R h(float p0, java.lang.Object p1) { return (R) null; }
    public static java.lang.String i(long p0) { return null; }
}
