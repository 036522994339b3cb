// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

/**
 * Arrangement and alignment are ignored and a bare row policy is returned, unlike Compose's
 * rowMeasurePolicy.
 */
@SuppressWarnings({"unchecked", "unused"})
public class RowLayout {
    public static M0.Policy create(java.lang.Object p0, app.modifier.Arrangement p1, Object p2, int p3) { return new M0.Policy(M0.Policy.ROW, null); }
    public static M0.Policy measurePolicy(Object p0, Object p1, Object p2, int p3) { return new M0.Policy(M0.Policy.ROW, null); }
    public static <R> R measurePolicy(Object p0, Object p1, Object p2, Object p3) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static M0.Policy rowPolicy(Object p0, Object p1, Object p2, int p3) { return new M0.Policy(M0.Policy.ROW, null); }
}
