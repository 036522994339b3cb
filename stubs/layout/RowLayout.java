// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class RowLayout {
    public static layout.RowScopeLayout measurePolicy(java.lang.Object p0, java.lang.Object p1, Object p2, int p3) { return new layout.RowScopeLayout(); }
    public static layout.ColumnScopeLayout row(java.lang.Object p0, Object p1, Object p2, int p3) { return new layout.ColumnScopeLayout(); }
    public static <R> R rowMeasurePolicy(Object p0, Object p1, Object p2, Object p3) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
