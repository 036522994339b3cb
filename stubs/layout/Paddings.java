// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class Paddings {
    // The padding amount is ignored and the modifier comes back as is, whereas Compose's padding
    // adds padding.
    public static <R> R all(ui.BaseModifier p0, int p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R all(Object p0, float p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R paddingAll(m0.q_2 p0, int p1) { return (R) M0.LayoutElement.padding(p0, (float) p1, (float) p1, (float) p1, (float) p1); }
    public static <R> R paddingSymmetric(m0.q_2 p0, int p1, int p2) { return (R) M0.LayoutElement.padding(p0, (float) p1, (float) p2, (float) p1, (float) p2); }
    public static <R> R sides(ui.BaseModifier p0, float p1, int p2, float p3, float p4, int p5) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static m0.q_2 sides(Object p0, float p1, float p2, float p3, float p4, int p5) { return m0.ModifierArgs.first(p0, p1, p2, p3, p4, p5); }
    public static <R> R sides(ui.BaseModifier p0, float p1, int p2, float p3, int p4, int p5) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static m0.q_2 symmetric(m0.q_2 p0, float p1, int p2, int p3) { return m0.ModifierArgs.first(p0, p1, p2, p3); }
}
