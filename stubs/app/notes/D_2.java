// Hand-written stand-in for a class of code fragments that the shrinker outlined from the app's composables (the
// key-hash, modifier and string-group blocks of inlined layouts, hash steps, string building), written from its callers.
package app.notes;

@SuppressWarnings({"unchecked", "unused"})
public class D_2 {
    public static int a(double p0, Object p1, int p2) { return (((Number) p1).intValue() + Double.hashCode(p0)) * p2; }
    public static <R> R a(double p0, int p1, int p2) { return (R) Integer.valueOf((p1 + Double.hashCode(p0)) * p2); }
    public static <R> R b(int p0, int p1, long p2) { return (R) Integer.valueOf((p0 + Long.hashCode(p2)) * p1); }
    public static <R> R b(Object p0, int p1, long p2) { return (R) Integer.valueOf((((Number) p0).intValue() + Long.hashCode(p2)) * p1); }
    public static IllegalStateException d(java.lang.String p0) { return new IllegalStateException(p0); }
    public static <R> R e(Object p0, u.z0_2 p1, Object p2, Object p3, int p4) { M0.Emit.set(M0.g_2.f, p0, p1); M0.Emit.set(M0.g_2.e, p0, p3); return (R) Integer.valueOf(p4); }
    public static java.lang.String f(Object p0, int p1, int p2, Object p3) { return M0.Emit.stringInGroup(p0, p1, p2); }
    public static java.lang.String g(Object p0, int p1, int p2, Object p3, boolean p4) { return M0.Emit.stringInGroup(p0, p1, p2); }
    public static <R> R i(java.lang.String p0, java.lang.String p1, java.lang.String p2) { return (R) (p0 + p1 + p2); }
    public static <R> R j(Object p0) { s.k_2 source = new s.k_2(); ((W.G_2) p0).n0(source); return (R) source; }
    public static void m(int p0, Object p1, M0.e_2 p2, Object p3, M0.d_2 p4) { M0.Emit.keyHash(p1, p0, p2); }
    public static void o(Object p0, long p1) { }
    public static void p(Object p0, int p1, Object p2, Object p3, m0.q_2 p4) { M0.Emit.keyHash(p0, p1, M0.g_2.g); M0.Emit.set(M0.g_2.d, p0, p4); }
    public static void u(Object p0, Object p1, Object p2, Object p3, m0.q_2 p4) { M0.Emit.keyHash(p0, ((Number) p1).intValue(), M0.g_2.g); M0.Emit.set(M0.g_2.d, p0, p4); }
    public static void u(Object p0, int p1, Object p2, Object p3, m0.q_2 p4) { M0.Emit.keyHash(p0, p1, M0.g_2.g); M0.Emit.set(M0.g_2.d, p0, p4); }
    /** The name of a colour-scheme variant code (1 MONOCHROME .. 9 FRUIT_SALAD). */
    public static String x(int p0) { return p0 >= 1 && p0 <= 9 ? new String[]{"MONOCHROME", "NEUTRAL", "TONAL_SPOT", "VIBRANT", "EXPRESSIVE", "FIDELITY", "CONTENT", "RAINBOW", "FRUIT_SALAD"}[p0 - 1] : "null"; }
}
