// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class SizeModifiers {
    public static Object fillParent;
    public static app.ui.modifier.UiModifier fillMaxWidth(Object p0, float p1) { return (app.ui.modifier.UiModifier) M0.LayoutElement.fill(p0, (float) p1, 0f); }
    public static app.ui.Modifier fillWidth(Object p0, float p1) { return (app.ui.Modifier) M0.LayoutElement.fill(p0, (float) p1, 0f); }
    public static <R> R height(app.modifier.ModifierCompanion p0, int p1) { return (R) M0.LayoutElement.size(p0, Float.NaN, (float) p1); }
    public static app.ui.Modifier height(Object p0, float p1) { return (app.ui.Modifier) M0.LayoutElement.size(p0, Float.NaN, (float) p1); }
    public static <R> R minHeight(app.modifier.ModifierCompanion p0, int p1, float p2, int p3) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R padding(app.ui.BaseModifier p0, int p1) { return (R) M0.LayoutElement.padding(p0, (float) p1, (float) p1, (float) p1, (float) p1); }
    public static app.ui.Modifier size(Object p0, int p1) { return (app.ui.Modifier) M0.LayoutElement.size(p0, (float) p1, (float) p1); }
    public static <R> R size(app.ui.ModifierCompanion p0, float p1, float p2) { return (R) M0.LayoutElement.size(p0, (float) p1, (float) p2); }
    public static app.ui.modifier.UiModifier size(app.ui.modifier.EmptyModifier p0, int p1, float p2, int p3) { return (app.ui.modifier.UiModifier) M0.LayoutElement.size(p0, (float) p1, (float) p1); }
    public static app.ui.Modifier width(java.lang.Object p0, float p1) { return (app.ui.Modifier) M0.LayoutElement.size(p0, (float) p1, Float.NaN); }
    public static app.ui.Modifier width(app.ui.ModifierCompanion p0, int p1) { return (app.ui.Modifier) M0.LayoutElement.size(p0, (float) p1, Float.NaN); }
    public static app.modifier.Modifier widthIn(app.modifier.Modifier p0, float p1, Object p2, int p3) { return (app.modifier.Modifier) m0.ModifierArgs.first(p0, p1, p2, p3); }
    public static <R> R withHeight(app.modifier.ModifierCompanion p0, int p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R withHeight(app.modifier.ModifierCompanion p0, float p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R withWeight(app.modifier.ModifierCompanion p0, float p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static app.modifier.Modifier withWidth(app.modifier.ModifierCompanion p0, int p1) { return (app.modifier.Modifier) m0.ModifierArgs.first(p0, p1); }
}
