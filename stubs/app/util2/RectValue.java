// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.util2;

@SuppressWarnings({"unchecked", "unused"})
public interface RectValue {
    default <R> R topLeft() { return (R) null; }
}
