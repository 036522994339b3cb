// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package Q;

@SuppressWarnings({"unchecked", "unused"})
public class c_2 {
    public static z0.f_2 b;
    public static <R> R I(Object p0, Object p1) { return (R) null; }
    public static java.lang.String N(int p0, int p1, java.lang.Object[] p2, Object p3) { return null; }
    public static double U(Object p0, Object p1) { return 0; }
    public static java.lang.String Y(int p0, Object p1) { return null; }
    public static java.lang.String Y(Object p0, Object p1) { return null; }
    public static java.lang.String Z(int p0, java.lang.Object[] p1, Object p2) { return null; }
    public static java.lang.String Z(Object p0, java.lang.Object[] p1, Object p2) { return null; }
    public static void a(boolean p0, Object p1, Object p2, int p3, int p4) { }
    public static <R> R c(java.util.regex.Matcher p0, int p1, java.lang.String p2) { return (R) null; }
    public static java.lang.Iterable c0(int p0, int p1) { return null; }
    public static int k(int p0, int p1) { return 0; }
    public static double m(double p0, double p1, double p2) { return 0; }
    public static double m(Object p0, double p1, double p2) { return 0; }
    public static double m(double p0, Object p1, Object p2) { return 0; }
    public static float n(float p0, float p1, float p2) { return 0; }
    public static float n(float p0, float p1, int p2) { return 0; }
    public static int o(int p0, int p1, int p2) { return 0; }
    public static int o(int p0, java.lang.Integer p1, int p2) { return 0; }
    public static int o(int p0, int p1, Object p2) { return 0; }
    public static int o(Object p0, int p1, int p2) { return 0; }
    public static <R> R q(j1.g_2 p0, j1.g_2 p1, j1.g_2 p2) { return (R) null; }
    public static <R> R r(float p0, Object p1) { return (R) null; }
    public static <R> R r(int p0, Object p1) { return (R) null; }
    public static <R> R v(Object p0, Object p1) { return (R) null; }
}
