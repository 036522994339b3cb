// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class FlowLayouts {
    /** BoxWithConstraints(modifier, contentAlignment, content, composer, changed, defaults): u.d_2.a */
    public static void contentBox(Object p0, Object p1, Object p2, Object p3, int p4, int p5) { u.d_2.a(p0 == null ? m0.n_2.a : p0, null, p2, p3, p4, p5); }
    public static void createPadding(float p0, float p1, float p2, float p3) { }
    /** padding(modifier, horizontal, vertical) */
    public static m0.q_2 paddingBox(Object p0, float p1, float p2) { return (m0.q_2) M0.LayoutElement.padding(p0, p1, p2, p1, p2); }
    public static m0.q_2 padding(Object p0, int p1, int p2) { return (m0.q_2) M0.LayoutElement.padding(p0, (float) p1, (float) p2, (float) p1, (float) p2); }
    /** padding$default(modifier, start, top, end, bottom, mask): a defaulted side is 0 */
    public static <R> R padding(ui.ModifierCompanion p0, float p1, int p2, float p3, float p4, int p5) {
        return (R) M0.LayoutElement.padding(p0, (p5 & 1) != 0 ? 0f : p1, (p5 & 2) != 0 ? 0f : p2, (p5 & 4) != 0 ? 0f : p3, (p5 & 8) != 0 ? 0f : p4);
    }
    /** padding$default(modifier, horizontal, vertical, mask): a defaulted one is 0 */
    public static m0.q_2 padding(Object p0, float p1, float p2, int p3) {
        float h = (p3 & 1) != 0 ? 0f : p1, v = (p3 & 2) != 0 ? 0f : p2;
        return M0.LayoutElement.padding(p0, h, v, h, v);
    }
    public static void spacer(Object p0, java.lang.Object p1) { u.d_2.g(p0, p1); }
    public static <R> R spacing(int p0, int p1) { return (R) null; }
    /** PaddingValues$default(start, top, end, bottom, mask): a defaulted side is 0 */
    public static PaddingValues paddingValues(float p0, float p1, float p2, float p3, int p4) {
        return new PaddingValues((p4 & 1) != 0 ? 0f : p0, (p4 & 2) != 0 ? 0f : p1, (p4 & 4) != 0 ? 0f : p2, (p4 & 8) != 0 ? 0f : p3);
    }
    /** padding$default(modifier, start, top, end, bottom, mask) (u.d_2.D) */
    public static m0.q_2 paddingAll(Object p0, float p1, float p2, float p3, float p4, int p5) { return u.d_2.D(p0, p1, p2, p3, p4, p5); }
}
