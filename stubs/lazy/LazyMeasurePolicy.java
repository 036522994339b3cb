// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package lazy;

@SuppressWarnings({"unchecked", "unused"})
public interface LazyMeasurePolicy {
    default java.lang.Object measure(lazy.LazyMeasureScope p0, Object p1) { return null; }
}
