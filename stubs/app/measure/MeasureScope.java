// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.measure;

@SuppressWarnings({"unchecked", "unused"})
public interface MeasureScope {
    default java.lang.Object layout(int p0, int p1, Object p2, Object p3) { return null; }
    default int toPx(java.lang.Object p0) { return 0; }
}
