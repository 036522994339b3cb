// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package i2;

@SuppressWarnings({"unchecked", "unused"})
public class c_2 {
    public static Object a_3;
    public static long D(double p0) { return 0; }
    public static long E(int p0) { return 0; }
    public static java.util.Map J(java.lang.String p0) { return null; }
    public static void N(java.security.AlgorithmParameters p0, Object p1) { }
    public static void a(Object p0, Object p1, Object p2, Object p3, int p4, int p5) { }
}
