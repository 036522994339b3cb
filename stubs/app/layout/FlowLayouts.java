// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers.
package app.layout;

/**
 * aspectRatio and onPlaced return null when the first argument is not an m0.q_2, where Compose
 * always returns a modifier.
 */
@SuppressWarnings({"unchecked", "unused"})
public class FlowLayouts {
    // The modifier comes back unchanged and the ratio is ignored, unlike Compose's aspectRatio,
    // which adds a sizing constraint.
    public static <R> R aspectRatio(Object p0, float p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static void box(Object p0, Object p1, Object p2, Object p3, int p4, int p5, Object p6, Object p7, int p8, int p9) { flowRow(p0, p1, null, p3, p4, p5, p6, p7, p8, p9); }
    public static m0.q_2 errorModifier(java.lang.Object p0, int p1, float p2, int p3) { return (m0.q_2) m0.ModifierArgs.first(p0, p1, p2, p3); }
    public static void flowRow(Object p0, Object p1, app.layout.SpacingConfig p2, Object p3, int p4, int p5, Object p6, Object p7, int p8, int p9) { M0.Emit.layout(p7, M0.Emit.modifier(p0), new u.z0_2(p1), p6, new u.T_2()); }
    public static m0.q_2 margin(app.modifier.ModifierCompanion p0, int p1, float p2, int p3) { return (m0.q_2) m0.ModifierArgs.first(p0, p1, p2, p3); }
    public static m0.q_2 offset(app.modifier.Companion p0, Object p1) { return (m0.q_2) m0.ModifierArgs.first(p0, p1); }
    public static m0.q_2 offset(Object p0, int p1, float p2, int p3) { return (m0.q_2) M0.LayoutElement.offset(p0, (float) p1, (float) p2); }
    /** offset { } with the given block (app.animation.OffsetBlock) */
    public static <R> R onPlaced(Object p0, Object p1) { return p0 instanceof m0.q_2 ? (R) (p1 instanceof app.animation.OffsetBlock ? u.d_2.u((m0.q_2) p0, p1) : p0) : null; }
    public static m0.q_2 padded(java.lang.Object p0, float p1) { return (m0.q_2) M0.LayoutElement.padding(p0, (float) p1, (float) p1, (float) p1, (float) p1); }
    public static m0.q_2 padding(app.modifier.ModifierCompanion p0, int p1) { return (m0.q_2) M0.LayoutElement.padding(p0, (float) p1, (float) p1, (float) p1, (float) p1); }
    public static <R> R padding(app.ui.ModifierCompanion p0, int p1, int p2) { return (R) M0.LayoutElement.padding(p0, (float) p1, (float) p2, (float) p1, (float) p2); }
    public static m0.q_2 padding(Object p0, int p1, float p2) { return (m0.q_2) M0.LayoutElement.padding(p0, (float) p1, (float) p2, (float) p1, (float) p2); }
    /** padding$default(modifier, start, top, end, bottom, mask): a defaulted side is 0 */
    public static <R> R padding(app.modifier.ModifierCompanion p0, float p1, float p2, float p3, float p4, int p5) {
        return (R) M0.LayoutElement.padding(p0, (p5 & 1) != 0 ? 0f : p1, (p5 & 2) != 0 ? 0f : p2, (p5 & 4) != 0 ? 0f : p3, (p5 & 8) != 0 ? 0f : p4);
    }
    public static void spacer(Object p0, Object p1) { u.d_2.g(p0, p1); }
}
