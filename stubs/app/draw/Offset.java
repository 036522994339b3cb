// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.draw;

@SuppressWarnings({"unchecked", "unused"})
public class Offset {
    public static <R> R alpha(app.ui.UiModifier p0, float p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static app.ui.Modifier applyOffset(app.ui.Modifier p0, Object p1) { return (app.ui.Modifier) m0.ModifierArgs.first(p0, p1); }
    public static app.ui.UiModifier clip(Object p0, Object p1) { return (app.ui.UiModifier) m0.ModifierArgs.first(p0, p1); }
    public static <R> R offset(app.modifier.Modifier p0, Object p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
