// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class ColumnScopeLayout extends M0.Policy {
    public ColumnScopeLayout() { super(M0.Policy.COLUMN, null); }
}
