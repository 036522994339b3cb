// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class Paddings {
    public static app.ui.Modifier all(app.ui.Modifier p0, int p1) { return (app.ui.Modifier) m0.ModifierArgs.first(p0, p1); }
    public static app.ui.Modifier symmetric(app.ui.ModifierCompanion p0, int p1, int p2) { return (app.ui.Modifier) m0.ModifierArgs.first(p0, p1, p2); }
    public static app.ui.Modifier symmetric(app.ui.Modifier p0, float p1, float p2) { return (app.ui.Modifier) m0.ModifierArgs.first(p0, p1, p2); }
}
