// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package a2;

@SuppressWarnings({"unchecked", "unused"})
public class t_2 {
    public static <R> R b(Object p0, int p1, float p2) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R b(int p0, int p1, float p2) { return (R) null; }
    public static int c(int p0, int p1, int p2) { return 0; }
    public static int d(java.lang.Object p0, int p1, boolean p2) { return 0; }
    public static int d(int p0, int p1, boolean p2) { return 0; }
    public static M0.f_2 e(java.lang.Object p0, Object p1) { return null; }
    public static <R> R f(int p0, int p1, java.lang.String p2, java.lang.String p3) { return (R) null; }
    public static java.lang.String h(java.lang.StringBuilder p0, double p1, java.lang.String p2) { return null; }
    public static java.lang.String k(java.lang.StringBuilder p0, Object p1, java.lang.String p2) { return null; }
    public static <R> R o(java.lang.String p0, int p1, java.lang.String p2, int p3, java.lang.String p4) { return (R) null; }
    public static java.lang.StringBuilder q(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4) { return null; }
    public static void u(java.lang.StringBuilder p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4) { }
}
