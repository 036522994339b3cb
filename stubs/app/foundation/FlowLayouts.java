// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers.
package app.foundation;

@SuppressWarnings({"unchecked", "unused"})
public class FlowLayouts {
    public static void flowRow(Object p0, java.lang.Object p1, java.lang.Object p2, Object p3, int p4, int p5, Object p6, Object p7, int p8, int p9) { M0.Emit.layout(p7, M0.Emit.modifier(p0), new u.z0_2(p1), p6, new u.T_2()); }
    public static void layout(Object p0, Object p1) { }
    public static m0.q_2 padding(Object p0, int p1, int p2) { return (m0.q_2) M0.LayoutElement.padding(p0, (float) p1, (float) p2, (float) p1, (float) p2); }
    public static void spacer(Object p0, java.lang.Object p1) { u.d_2.g(p0, p1); }
}
