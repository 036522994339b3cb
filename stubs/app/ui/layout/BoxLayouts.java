// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.ui.layout;

@SuppressWarnings({"unchecked", "unused"})
public class BoxLayouts {
    public static M0.Policy measurePolicy(java.lang.Object p0, boolean p1) { return new M0.Policy(M0.Policy.COLUMN, null); }
}
