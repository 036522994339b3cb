// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class BoxLayouts {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static measure.MeasurePolicy boxPolicy(ui.BoxAlignment p0, boolean p1) { return new M0.Policy(M0.Policy.BOX, null); }
    public static <R> R column(java.lang.Object p0, Object p1, Object p2, int p3) { return (R) null; }
    public static <R> R columnMeasurePolicy(Object p0, Object p1, Object p2, Object p3) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static M0.Policy measurePolicy(java.lang.Object p0, java.lang.Object p1, Object p2, int p3) { return new M0.Policy(M0.Policy.COLUMN, null); }
}
