// Hand-written (hash steps, string concatenations, the key-hash and string-group blocks of inlined composables);
// stand-in for a class of code fragments that the shrinker outlined, written from its callers.
package E0;

@SuppressWarnings({"unchecked", "unused"})
public class a_2 {
    public static int c(int p0, int p1, Object p2) { return (p0 + java.util.Objects.hashCode(p2)) * p1; }
    public static int d(int p0, int p1, java.lang.String p2) { return (p0 + java.util.Objects.hashCode(p2)) * p1; }
    public static int d(Object p0, int p1, java.lang.String p2) { return (((Number) p0).intValue() + java.util.Objects.hashCode(p2)) * p1; }
    public static int e(X0.N_2 p0, java.lang.Object p1, int p2) { return (java.util.Objects.hashCode(p0) + ((Number) p1).intValue()) * p2; }
    public static <R> R e(X0.N_2 p0, int p1, int p2) { return (R) Integer.valueOf((java.util.Objects.hashCode(p0) + p1) * p2); }
    /** mutableStateOf(value), remembered in the current slot (runtime outline). */
    public static <R> R g(Object p0, Object p1) {
        W.Z_2 state = new W.Z_2(p0);
        ((W.G_2) p1).n0(state);
        return (R) state;
    }
    /** A string resource read inside a replace group of its own (runtime outline). */
    public static java.lang.String i(Object p0, int p1, int p2, Object p3, boolean p4) {
        W.G_2 composer = (W.G_2) p0;
        composer.d0(p1);
        java.lang.String text = Q.c_2.Y(p2, p3);
        composer.q(p4);
        return text;
    }
    /** Remembers the composite key hash and applies its setter to the current node (runtime outline). */
    public static void r(int p0, Object p1, int p2, M0.e_2 p3) {
        W.G_2 composer = (W.G_2) p1;
        composer.n0(p0);
        composer.b(p2, p3);
    }
    /** Sets the composite key hash when inserting or changed, then reconciles p4 on the node (runtime outline). */
    public static void s(int p0, Object p1, M0.e_2 p2, Object p3, M0.d_2 p4) {
        W.G_2 composer = (W.G_2) p1;
        if (composer.S || !java.util.Objects.equals(composer.R(), p0)) r(p0, composer, p0, p2);
        W.p_2.F((W.G_2) p3, p4);
    }
    /** Ends three groups in turn, each a node group when its flag is true (runtime outline). */
    public static void v(Object p0, boolean p1, boolean p2, boolean p3) {
        W.G_2 composer = (W.G_2) p0;
        composer.q(p1);
        composer.q(p2);
        composer.q(p3);
    }
    public static <R> R h(int p0, java.lang.String p1) { return (R) (p1 + p0); }
    public static <R> R h(Object p0, java.lang.String p1) { return (R) (p1 + p0); }
    public static <R> R j(java.lang.String p0, Object p1, java.lang.String p2) { return (R) (p0 + p1 + p2); }
    public static java.lang.String j(java.lang.String p0, int p1, java.lang.String p2) { return p0 + p1 + p2; }
    public static java.lang.String k(java.lang.String p0, java.lang.Object p1) { return p0 + p1; }
    public static java.lang.String l(java.lang.String p0, Object p1) { return p0 + p1; }
    public static void w(java.lang.AutoCloseable p0) { try { if (p0 != null) p0.close(); } catch (Exception e) { throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e); } }
    /** { it -> state.value = it.take(max) }: the parameter check, then the text cut to at most p3 chars (outline). */
    public static void y(java.lang.String p0, java.lang.String p1, java.lang.String p2, int p3, Object p4) {
        U2.j_2.f(p1, p0);
        ((androidx.compose.runtime.MutableState<Object>) p4).setValue(p2.length() > p3 ? p2.substring(0, p3) : p2);
    }
    public static void z(java.lang.StringBuilder p0, java.lang.String p1, double p2, java.lang.String p3) { p0.append(p1).append(p2).append(p3); }
}
