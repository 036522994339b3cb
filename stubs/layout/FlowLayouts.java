// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class FlowLayouts {
    public static void contentBox(Object p0, Object p1, Object p2, Object p3, int p4, int p5) { M0.Emit.layout(p3, M0.Emit.modifier(p0), new M0.Policy(M0.Policy.BOX, null), p2, u.u_2.a); }
    public static void createPadding(float p0, float p1, float p2, float p3) { }
    public static m0.q_2 padding(Object p0, int p1, int p2) { return (m0.q_2) M0.LayoutElement.padding(p0, (float) p1, (float) p2, (float) p1, (float) p2); }
    public static <R> R padding(ui.ModifierCompanion p0, float p1, int p2, float p3, float p4, int p5) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static void spacer(Object p0, java.lang.Object p1) { u.d_2.g(p0, p1); }
    public static <R> R spacing(int p0, int p1) { return (R) null; }
}
