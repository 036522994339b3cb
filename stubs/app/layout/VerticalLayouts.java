// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class VerticalLayouts {
    public static M0.Policy create(Object p0, app.modifier.HorizontalAlignment p1, Object p2, int p3) { return new M0.Policy(M0.Policy.COLUMN, null); }
}
