// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package ui;

@SuppressWarnings({"unchecked", "unused"})
public class ModifierCompanion {
    public static Object Companion;
    public static ui.ModifierCompanion INSTANCE = new ui.ModifierCompanion();
}
