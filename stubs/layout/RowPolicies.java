// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class RowPolicies {
    public static layout.RowPolicy of(java.lang.Object p0, ui.VerticalAlignment p1, Object p2, int p3) { return new layout.RowPolicy(); }
}
