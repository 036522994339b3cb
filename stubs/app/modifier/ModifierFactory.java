// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.modifier;

@SuppressWarnings({"unchecked", "unused"})
public class ModifierFactory {
    public static app.modifier.Modifier materialize(Object p0, Object p1) { return null; }
    public static app.modifier.Modifier resolve(Object p0, app.modifier.Modifier p1) { return null; }
}
