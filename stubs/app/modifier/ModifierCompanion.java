// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.modifier;

@SuppressWarnings({"unchecked", "unused"})
public class ModifierCompanion {
    public static app.modifier.Modifier DEFAULT;
    public static app.modifier.ModifierCompanion INSTANCE = new app.modifier.ModifierCompanion();
    public static Object companion;
    public static app.modifier.ModifierCompanion instance = new app.modifier.ModifierCompanion();
}
