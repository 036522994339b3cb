// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.measure;

@SuppressWarnings({"unchecked", "unused"})
public class MeasureScope {
    public java.lang.Object layout(int p0, int p1, Object p2, Object p3) { return null; }
    public int toPx(java.lang.Object p0) { return 0; }
}
