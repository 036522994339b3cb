// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class Layouts {
    public static app.measure.MeasurePolicy boxMeasurePolicy(java.lang.Object p0, boolean p1) { return null; }
    public static void contentLayout(app.ui.UiModifier p0, Object p1, Object p2, Object p3, int p4, int p5) { }
    public static void flowRow(Object p0, app.layout.SpacingConfig p1, Object p2, Object p3, int p4, int p5, Object p6, Object p7, int p8, int p9) { }
    public static app.ui.modifier.UiModifier padding(app.ui.modifier.UiModifier p0, float p1, int p2, int p3) { return (app.ui.modifier.UiModifier) m0.ModifierArgs.first(p0, p1, p2, p3); }
    public static app.ui.UiModifier paddingAll(app.ui.UiModifier p0, float p1) { return (app.ui.UiModifier) M0.LayoutElement.padding(p0, (float) p1, (float) p1, (float) p1, (float) p1); }
    public static app.ui.UiModifier paddingSymmetric(Object p0, int p1, float p2) { return (app.ui.UiModifier) M0.LayoutElement.padding(p0, (float) p1, (float) p2, (float) p1, (float) p2); }
}
