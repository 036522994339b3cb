// Hand-written (a, c, f: the text field's layout boxes and SelectionContainer run their content in a node); stand-in
// for Compose foundation's text field helpers, written from its callers.
package N;

@SuppressWarnings({"unchecked", "unused"})
public class j0_2 {
    public static void a(N.s_2 p0, m0.d_2 p1, Object p2, Object p3, int p4) { M0.Emit.layout(p3, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), p2); }
    /** SelectionContainer(modifier, content, composer, changed, defaults) */
    public static void c(Object p0, Object p1, Object p2, int p3, int p4) { M0.Emit.layout(p2, M0.Emit.modifier(p0), new M0.Policy(M0.Policy.BOX, null), p1); }
    /** the text field layout (modifier, decoration content, composer, changed) */
    public static void f(Object p0, Object p1, Object p2, int p3) { M0.Emit.layout(p2, M0.Emit.modifier(p0), new M0.Policy(M0.Policy.BOX, null), p1); }
    public static java.lang.Object n(G0.C_2 p0, java.lang.Object p1, java.lang.Object p2, Object p3) { return null; }
}
