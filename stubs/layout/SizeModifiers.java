// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class SizeModifiers {
    public static layout.FillElement FILL_MAX_SIZE = new layout.FillElement();
    public static layout.FillModifier fillMaxSize = new layout.FillModifier();
    // The fraction is ignored and both axes always fill fully, whereas Compose's fillMaxSize
    // scales by its fraction.
    public static <R> R fillMax(layout.WeightModifier p0, float p1) { return (R) M0.LayoutElement.fill(p0, 1f, 1f); }
    public static m0.q_2 fillMaxWidth(ui.ModifierCompanion p0, float p1) { return (m0.q_2) M0.LayoutElement.fill(p0, (float) p1, 0f); }
    public static <R> R height(modifier.ModifierCompanion p0, float p1) { return (R) M0.LayoutElement.size(p0, Float.NaN, (float) p1); }
    // Gives null instead of a modifier, whereas Compose's heightIn returns the modifier chain with
    // a height bound.
    public static <R> R heightRange(java.lang.Object p0, float p1, int p2, int p3) { return (R) null; }
    public static <R> R padding(modifier.ModifierCompanion p0, int p1) { return (R) M0.LayoutElement.padding(p0, (float) p1, (float) p1, (float) p1, (float) p1); }
    public static m0.q_2 size(Object p0, int p1) { return (m0.q_2) M0.LayoutElement.size(p0, (float) p1, (float) p1); }
    public static <R> R sizeBox(Object p0, Object p1, Object p2) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R sizeIcon(Object p0, Object p1) { return (R) M0.LayoutElement.size(p0, M0.LayoutElement.dp(p1), M0.LayoutElement.dp(p1)); }
    public static <R> R sized(Object p0, Object p1) { return (R) M0.LayoutElement.size(p0, M0.LayoutElement.dp(p1), M0.LayoutElement.dp(p1)); }
    public static <R> R spacing(Object p0, Object p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R weight(Object p0, Object p1) { return (R) M0.LayoutElement.weight(p0, M0.LayoutElement.dp(p1)); }
    public static m0.q_2 width(modifier.ModifierCompanion p0, float p1) { return (m0.q_2) M0.LayoutElement.size(p0, (float) p1, Float.NaN); }
    public static <R> R width(ui.ModifierCompanion p0, int p1) { return (R) M0.LayoutElement.size(p0, (float) p1, Float.NaN); }
    public static m0.q_2 widthIn(Object p0, int p1) { return m0.ModifierArgs.first(p0, p1); }
    public static m0.q_2 widthIn(ui.ModifierCompanion p0, float p1, int p2, int p3) { return m0.ModifierArgs.first(p0, p1, p2, p3); }
    public static <R> R widthRange(m0.q_2 p0, float p1, int p2, int p3) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
