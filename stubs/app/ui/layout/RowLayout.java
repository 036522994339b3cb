// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.ui.layout;

@SuppressWarnings({"unchecked", "unused"})
public class RowLayout {
    public static M0.Policy measurePolicy(app.ui.layout.SpacingConfig p0, java.lang.Object p1, Object p2, int p3) { return new M0.Policy(M0.Policy.ROW, null); }
}
