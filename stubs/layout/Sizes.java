// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class Sizes {
    public static m0.q_2 fillWidth(ui.BaseModifier p0) { return (m0.q_2) M0.LayoutElement.fill(p0, 1f, 0f); }
    public static m0.q_2 fillWidthFraction(ui.BaseModifier p0, float p1) { return (m0.q_2) M0.LayoutElement.fill(p0, (float) p1, 0f); }
    public static m0.q_2 heightIn(Object p0, float p1, float p2, int p3) { return m0.ModifierArgs.first(p0, p1, p2, p3); }
}
