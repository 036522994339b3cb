// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

/**
 * Each method ignores its arrangement and alignment and returns a bare column policy, unlike
 * Compose's columnMeasurePolicy.
 */
@SuppressWarnings({"unchecked", "unused"})
public class BoxLayouts {
    public static M0.Policy columnMeasurePolicy(java.lang.Object p0, java.lang.Object p1, Object p2, int p3) { return new M0.Policy(M0.Policy.COLUMN, null); }
    public static M0.Policy columnPolicy(java.lang.Object p0, java.lang.Object p1, Object p2, int p3) { return new M0.Policy(M0.Policy.COLUMN, null); }
    public static M0.Policy create(app.layout.SpacingConfig p0, app.modifier.HorizontalAlignment p1, Object p2, int p3) { return new M0.Policy(M0.Policy.COLUMN, null); }
    public static M0.Policy measurePolicy(app.layout.VerticalArrangement p0, java.lang.Object p1, Object p2, int p3) { return new M0.Policy(M0.Policy.COLUMN, null); }
}
