// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class Columns {
    public static app.layout.ColumnPolicy measurePolicy(Object p0, app.ui.modifier.HorizontalAlign p1, Object p2, int p3) { return new app.layout.ColumnPolicy(); }
}
