// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class SizeModifiers {
    public static Object fillParent;
    public static app.ui.modifier.UiModifier fillMaxWidth(Object p0, float p1) { return null; }
    public static app.modifier.Modifier fillWidth(Object p0, float p1) { return null; }
    public static <R> R height(app.modifier.ModifierCompanion p0, int p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R height(Object p0, Object p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R height(Object p0, float p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R minHeight(app.modifier.ModifierCompanion p0, int p1, float p2, int p3) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R padding(Object p0, int p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R size(Object p0, int p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R size(Object p0, float p1, float p2) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static app.ui.modifier.UiModifier size(app.ui.modifier.EmptyModifier p0, int p1, float p2, int p3) { return null; }
    public static <R> R width(Object p0, float p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R width(Object p0, int p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static app.modifier.Modifier widthIn(app.modifier.Modifier p0, float p1, Object p2, int p3) { return null; }
    public static <R> R withHeight(app.modifier.ModifierCompanion p0, int p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R withHeight(app.modifier.ModifierCompanion p0, float p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R withWeight(app.modifier.ModifierCompanion p0, float p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static app.modifier.Modifier withWidth(app.modifier.ModifierCompanion p0, int p1) { return null; }
}
