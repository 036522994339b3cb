// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j1;

@SuppressWarnings({"unchecked", "unused"})
public class b_2 {
    public long a;
    public b_2(long p0) { this.a = p0; }
    public static long a(long p0, int p1, int p2, int p3, int p4, int p5) { return 0; }
    public static int g(long p0) { return 0; }
    public static int h(long p0) { return 0; }
    public static double h(java.lang.Object p0) { return 0; }
    public static <R> R j(long p0) { return (R) null; }
}
