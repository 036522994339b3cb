// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class ColumnScope2 extends M0.Policy {
    public ColumnScope2() { super(M0.Policy.COLUMN, null); }
    public static app.layout.ColumnScopeLayout create(Object p0, Object p1, Object p2, int p3) { return new app.layout.ColumnScopeLayout(); }
}
