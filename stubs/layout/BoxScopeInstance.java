// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class BoxScopeInstance {
    public static layout.BoxScopeInstance INSTANCE = new layout.BoxScopeInstance();
    public m0.q_2 align(modifier.ModifierCompanion p0, java.lang.Object p1) { return m0.ModifierArgs.first(p0, p1); }
}
