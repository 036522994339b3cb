// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class ColumnLayouts {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) */
    public static layout.ColumnScope columnLayout(java.lang.Object p0, java.lang.Object p1, Object p2, int p3) { return new M0.Policy(M0.Policy.COLUMN, p0); }
}
