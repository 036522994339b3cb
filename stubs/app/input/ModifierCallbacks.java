// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.input;

@SuppressWarnings({"unchecked", "unused"})
public class ModifierCallbacks {
    public static app.ui.Modifier attach(app.ui.Modifier p0, Object p1) { return (app.ui.Modifier) m0.ModifierArgs.first(p0, p1); }
}
