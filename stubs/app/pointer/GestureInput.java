// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.pointer;

@SuppressWarnings({"unchecked", "unused"})
public interface GestureInput {
    default void consume() { }
}
