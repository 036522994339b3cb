// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.lazy;

@SuppressWarnings({"unchecked", "unused"})
public interface LazyListScope {
    default void item(java.lang.String p0, java.lang.String p1, Object p2) { }
    default void items(int p0, Object p1, Object p2, Object p3) { }
}
