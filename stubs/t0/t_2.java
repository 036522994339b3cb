// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package t0;

@SuppressWarnings({"unchecked", "unused"})
public class t_2 {
    public static long b;
    public static long c;
    public static Object d;
    public static long f;
    public static long g;
    public long a;
    public t_2(long p0) { }
    public static long b(float p0, long p1) { return 0; }
    public static <R> R b(float p0, Object p1) { return (R) null; }
    public static boolean c(long p0, long p1) { return false; }
    public static float d(long p0) { return 0; }
}
