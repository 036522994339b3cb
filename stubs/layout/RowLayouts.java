// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class RowLayouts {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) */
    public static layout.RowScope rowLayout(java.lang.Object p0, ui.VerticalAlignment p1, Object p2, int p3) { return new M0.Policy(M0.Policy.ROW, p0); }
}
