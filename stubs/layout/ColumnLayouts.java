// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class ColumnLayouts {
    public static layout.ColumnScope columnLayout(java.lang.Object p0, java.lang.Object p1, Object p2, int p3) { return null; }
}
