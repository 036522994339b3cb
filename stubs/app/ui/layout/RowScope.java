// Stand-in for a Compose UI / foundation / material3 class, written from its callers; also app.layout.ColumnScope, the
// later name that other button contents cast their scope to.
package app.ui.layout;

@SuppressWarnings({"unchecked", "unused"})
public class RowScope extends app.layout.ColumnScope {
}
