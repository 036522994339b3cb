// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class RowLayout {
    public static M0.Policy measurePolicy(java.lang.Object p0, java.lang.Object p1, Object p2, int p3) { return new M0.Policy(M0.Policy.ROW, null); }
    public static M0.Policy row(java.lang.Object p0, Object p1, Object p2, int p3) { return new M0.Policy(M0.Policy.COLUMN, null); }
    public static <R> R rowMeasurePolicy(Object p0, Object p1, Object p2, Object p3) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
