// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.ui.modifier;

@SuppressWarnings({"unchecked", "unused"})
public class ModifierCompanion {
    public static app.ui.modifier.ModifierCompanion INSTANCE = new app.ui.modifier.ModifierCompanion();
}
