// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package modifiers;

@SuppressWarnings({"unchecked", "unused"})
public class ModifierChain {
    public <R> R then(java.lang.Object p0) { return (R) null; }
}
