// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class Modifiers {
    public static app.layout.Modifiers INSTANCE = new app.layout.Modifiers();
    public <R> R align(app.ui.ModifierCompanion p0, app.ui.Alignment p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
