// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public interface LayoutContext {
    default <R> R boundsIn(app.layout.LayoutContext p0, boolean p1) { return (R) null; }
    default boolean isAttached() { return false; }
    default long positionIn(app.layout.LayoutContext p0, long p1) { return 0; }
}
