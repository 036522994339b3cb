// Hand-written stand-in for Compose foundation's size modifiers (SizeKt): size, width, height, fillMax*, their min/max forms.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class D0_2 {
    /** FillElement's fillMaxSize */
    public static u.G_2 c = new u.G_2(1f, 1f);
    // Ignores both arguments after the modifier and returns it as given, unlike Compose's size
    // modifiers, which each chain a layout element onto the modifier.
    public static <R> R a(m0.q_2 p0, Object p1, Object p2) { return (R) m0.ModifierArgs.first(p0); }
    public static m0.q_2 c(Object p0, float p1) { return M0.LayoutElement.fill(p0, 0f, p1); }
    public static <R> R d(m0.q_2 p0) { return (R) M0.LayoutElement.fill(p0, 0f, 1f); }
    public static m0.q_2 e(m0.q_2 p0) { return M0.LayoutElement.fill(p0, 1f, 1f); }
    public static m0.q_2 f(Object p0, float p1) { return M0.LayoutElement.fill(p0, p1, 0f); }
    public static m0.q_2 g(Object p0) { return M0.LayoutElement.fill(p0, 1f, 0f); }
    public static m0.q_2 h(Object p0, float p1) { return M0.LayoutElement.size(p0, Float.NaN, p1); }
    // Ignores both int arguments and returns the modifier unchanged, unlike Compose's size
    // modifiers, which add a size element.
    public static <R> R i(m0.q_2 p0, int p1, int p2) { return (R) m0.ModifierArgs.first(p0); }
    /** heightIn$default(modifier, min, max, mask): bit 1 leaves min unset, bit 2 max */
    public static m0.q_2 j(Object p0, float p1, float p2, int p3) {
        return M0.LayoutElement.range(p0, Float.NaN, Float.NaN, M0.LayoutElement.arg(p1, p3, 1, Float.NaN), M0.LayoutElement.arg(p2, p3, 2, Float.NaN));
    }
    public static m0.q_2 n(m0.q_2 p0, int p1) { return M0.LayoutElement.size(p0, M0.LayoutElement.dp(p1), M0.LayoutElement.dp(p1)); }
    public static m0.q_2 n(m0.q_2 p0, float p1) { return M0.LayoutElement.size(p0, p1, p1); }
    public static <R> R n(m0.q_2 p0, java.lang.Object p1) { return (R) M0.LayoutElement.size(p0, M0.LayoutElement.dp(p1), M0.LayoutElement.dp(p1)); }
    public static m0.q_2 o(m0.q_2 p0, float p1, float p2) { return M0.LayoutElement.size(p0, p1, p2); }
    public static m0.q_2 r(m0.q_2 p0, int p1) { return M0.LayoutElement.size(p0, p1, Float.NaN); }
    public static m0.q_2 r(m0.q_2 p0, float p1) { return M0.LayoutElement.size(p0, p1, Float.NaN); }
    public static <R> R r(m0.q_2 p0, Object p1) { return (R) M0.LayoutElement.size(p0, M0.LayoutElement.dp(p1), Float.NaN); }
    public static <R> R s(Object p0, float p1, float p2) { return (R) M0.LayoutElement.size(p0, p1, p2); }
    /** widthIn$default(modifier, min, max, mask): bit 1 leaves min unset, bit 2 max */
    public static m0.q_2 t(Object p0, float p1, float p2, int p3) {
        return M0.LayoutElement.range(p0, M0.LayoutElement.arg(p1, p3, 1, Float.NaN), M0.LayoutElement.arg(p2, p3, 2, Float.NaN), Float.NaN, Float.NaN);
    }
}
