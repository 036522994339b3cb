// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class SizeModifiers {
    public static Object fillParent;
    /** fillMaxSize().heightIn(max = maxHeight) with the given default mask: the whole width, at most maxHeight tall. */
    public static <R> R fillSize(Object p0, float p1, int maxHeight, int mask) { return (R) M0.LayoutElement.size(M0.LayoutElement.fill(p0, 1f, 0f), Float.NaN, (float) maxHeight); }
    public static m0.q_2 fillMaxWidth(Object p0, float p1) { return (m0.q_2) M0.LayoutElement.fill(p0, (float) p1, 0f); }
    public static m0.q_2 fillWidth(Object p0, float p1) { return (m0.q_2) M0.LayoutElement.fill(p0, (float) p1, 0f); }
    public static <R> R height(app.modifier.ModifierCompanion p0, int p1) { return (R) M0.LayoutElement.size(p0, Float.NaN, (float) p1); }
    public static m0.q_2 height(Object p0, float p1) { return (m0.q_2) M0.LayoutElement.size(p0, Float.NaN, (float) p1); }
    // The modifier comes back unchanged and the height bound is ignored, where Compose's heightIn
    // adds a constraint.
    public static <R> R minHeight(app.modifier.ModifierCompanion p0, int p1, float p2, int p3) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R padding(app.ui.BaseModifier p0, int p1) { return (R) M0.LayoutElement.padding(p0, (float) p1, (float) p1, (float) p1, (float) p1); }
    public static m0.q_2 size(Object p0, int p1) { return (m0.q_2) M0.LayoutElement.size(p0, (float) p1, (float) p1); }
    public static <R> R size(app.ui.ModifierCompanion p0, float p1, float p2) { return (R) M0.LayoutElement.size(p0, (float) p1, (float) p2); }
    public static m0.q_2 size(app.ui.modifier.EmptyModifier p0, int p1, float p2, int p3) { return (m0.q_2) M0.LayoutElement.size(p0, (float) p1, (float) p1); }
    public static m0.q_2 width(java.lang.Object p0, float p1) { return (m0.q_2) M0.LayoutElement.size(p0, (float) p1, Float.NaN); }
    public static m0.q_2 width(app.ui.ModifierCompanion p0, int p1) { return (m0.q_2) M0.LayoutElement.size(p0, (float) p1, Float.NaN); }
    public static m0.q_2 widthIn(Object p0, float p1, Object p2, int p3) { return m0.ModifierArgs.first(p0, p1, p2, p3); }
    // Both return the modifier unchanged, where Compose adds a height constraint or a row weight.
    public static <R> R withHeight(app.modifier.ModifierCompanion p0, float p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R withWeight(app.modifier.ModifierCompanion p0, float p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    /** width(width): a fixed width */
    public static m0.q_2 withWidth(app.modifier.ModifierCompanion p0, int p1) { return (m0.q_2) M0.LayoutElement.size(p0, (float) p1, Float.NaN); }
}
