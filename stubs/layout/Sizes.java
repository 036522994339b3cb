// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class Sizes {
    public static ui.UiModifier fillWidth(ui.BaseModifier p0) { return (ui.UiModifier) M0.LayoutElement.fill(p0, 1f, 0f); }
    public static ui.UiModifier fillWidthFraction(ui.BaseModifier p0, float p1) { return (ui.UiModifier) M0.LayoutElement.fill(p0, (float) p1, 0f); }
    public static ui.UiModifier heightIn(Object p0, float p1, float p2, int p3) { return (ui.UiModifier) m0.ModifierArgs.first(p0, p1, p2, p3); }
}
