// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers.
package T;

@SuppressWarnings({"unchecked", "unused"})
public class g_2 {
    public static void a(long p0, X0.N_2 p1, Object p2, Object p3, int p4) { ((kotlin.jvm.functions.Function2<Object, Object, Object>) p2).invoke(p3, 0); }
    public static m0.q_2 b(java.lang.Object p0) { return m0.ModifierArgs.first(p0); }
    public static void d(int p0, Object p1) { }
}
