// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package modifier;

@SuppressWarnings({"unchecked", "unused"})
public class ModifierFactory {
    public static modifier.Modifier materialize(Object p0, Object p1) { return null; }
}
