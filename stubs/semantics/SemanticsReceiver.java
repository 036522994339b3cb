// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package semantics;

@SuppressWarnings({"unchecked", "unused"})
public interface SemanticsReceiver {
    default void set(Object p0, Object p1) { }
}
