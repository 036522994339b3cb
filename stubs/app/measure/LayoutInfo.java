// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.measure;

@SuppressWarnings({"unchecked", "unused"})
public interface LayoutInfo {
    default <R> R getLayoutDirection() { return (R) null; }
}
