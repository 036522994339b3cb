// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package androidx.compose.foundation.lazy;

@SuppressWarnings({"unchecked", "unused"})
public class LazyListScope {
    public void items(int p0, Object p1, Object p2, Object p3) { }
}
