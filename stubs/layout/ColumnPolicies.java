// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class ColumnPolicies {
    public static M0.Policy of(java.lang.Object p0, ui.HorizontalAlignment p1, Object p2, int p3) { return new M0.Policy(M0.Policy.COLUMN, null); }
}
