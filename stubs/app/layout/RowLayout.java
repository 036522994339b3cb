// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class RowLayout {
    public static app.layout.RowPolicy create(java.lang.Object p0, app.modifier.Arrangement p1, Object p2, int p3) { return new app.layout.RowPolicy(); }
    public static app.layout.RowMeasurePolicy measurePolicy(Object p0, Object p1, Object p2, int p3) { return new app.layout.RowMeasurePolicy(); }
    public static <R> R measurePolicy(Object p0, Object p1, Object p2, Object p3) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static app.layout.RowPolicy rowPolicy(Object p0, Object p1, Object p2, int p3) { return new app.layout.RowPolicy(); }
}
