// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package modifiers;

@SuppressWarnings({"unchecked", "unused"})
public class Modifiers {
    public static modifiers.ModifierChain materialize(Object p0, modifiers.ModifierChain p1) { return null; }
}
