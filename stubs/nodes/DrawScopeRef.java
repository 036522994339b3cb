// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package nodes;

@SuppressWarnings({"unchecked", "unused"})
public interface DrawScopeRef {
    default void proceed() { }
}
