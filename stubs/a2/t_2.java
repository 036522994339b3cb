// Hand-written (hash steps, string building, the node constructor of inlined layouts); stand-in for a class of code
// fragments that the shrinker outlined, written from its callers.
package a2;

@SuppressWarnings({"unchecked", "unused"})
public class t_2 {
    public static <R> R b(Object p0, int p1, float p2) { return (R) Integer.valueOf((((Number) p0).intValue() + Float.hashCode(p2)) * p1); }
    public static <R> R b(int p0, int p1, float p2) { return (R) Integer.valueOf((p0 + Float.hashCode(p2)) * p1); }
    public static int c(int p0, int p1, int p2) { return (p0 + p2) * p1; }
    public static int d(java.lang.Object p0, int p1, boolean p2) { return (((Number) p0).intValue() + Boolean.hashCode(p2)) * p1; }
    public static int d(int p0, int p1, boolean p2) { return (p0 + Boolean.hashCode(p2)) * p1; }
    public static M0.f_2 e(M0.h_2 p0, Object p1) { ((W.G_2) p1).g0(); return M0.g_2.b; }
    public static java.lang.String f(int p0, int p1, java.lang.String p2, java.lang.String p3) { return p2 + p0 + p3 + p1; }
    public static java.lang.String h(java.lang.StringBuilder p0, double p1, java.lang.String p2) { return p0.append(p1).append(p2).toString(); }
    public static java.lang.String k(java.lang.StringBuilder p0, Object p1, java.lang.String p2) { return p0.append(p1).append(p2).toString(); }
    public static java.lang.StringBuilder o(java.lang.String p0, int p1, java.lang.String p2, int p3, java.lang.String p4) { return new StringBuilder(p0).append(p1).append(p2).append(p3).append(p4); }
    public static java.lang.StringBuilder q(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4) { return new StringBuilder(p0).append(p1).append(p2).append(p3).append(p4); }
    public static void u(java.lang.StringBuilder p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4) { p0.append(p1).append(p2).append(p3).append(p4); }
}
