// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class BoxScopeInstance {
    public static layout.BoxScopeInstance INSTANCE = new layout.BoxScopeInstance();
    public modifier.Modifier align(modifier.ModifierCompanion p0, java.lang.Object p1) { return (modifier.Modifier) m0.ModifierArgs.first(p0, p1); }
}
