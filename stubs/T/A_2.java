// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers.
package T;

@SuppressWarnings({"unchecked", "unused"})
public class A_2 {
    public static float a;
    public static void b(long p0, X0.N_2 p1, Object p2, Object p3, int p4) { ((kotlin.jvm.functions.Function2<Object, Object, Object>) p2).invoke(p3, 0); }
    public static <R> R e(Object p0) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
