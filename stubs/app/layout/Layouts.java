// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class Layouts {
    // Always returns null, where Compose's box measure policy lookup always gives a policy.
    public static app.measure.MeasurePolicy boxMeasurePolicy(java.lang.Object p0, boolean p1) { return null; }
    public static void contentLayout(Object p0, Object p1, Object p2, Object p3, int p4, int p5) { M0.Emit.layout(p3, M0.Emit.modifier(p0), new M0.Policy(M0.Policy.BOX, null), p2, u.u_2.a); }
    public static void flowRow(Object p0, app.layout.SpacingConfig p1, Object p2, Object p3, int p4, int p5, Object p6, Object p7, int p8, int p9) { M0.Emit.layout(p7, M0.Emit.modifier(p0), new u.z0_2(p1), p6, new u.T_2()); }
    public static m0.q_2 padding(Object p0, float p1, int p2, int p3) { return (m0.q_2) m0.ModifierArgs.first(p0, p1, p2, p3); }
    public static m0.q_2 paddingAll(Object p0, float p1) { return (m0.q_2) M0.LayoutElement.padding(p0, (float) p1, (float) p1, (float) p1, (float) p1); }
    public static m0.q_2 paddingSymmetric(Object p0, int p1, float p2) { return (m0.q_2) M0.LayoutElement.padding(p0, (float) p1, (float) p2, (float) p1, (float) p2); }
}
