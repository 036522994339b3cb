// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package androidx.compose.foundation.lazy;

@SuppressWarnings({"unchecked", "unused"})
public interface LazyListScope {
    default void items(int p0, Object p1, Object p2, Object p3) { }
}
