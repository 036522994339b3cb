// Stand-in for a Compose UI / foundation / material3 class, written from its callers; also app.ui.layout.RowScope, the
// later name of the same scope (a text button's content).
package u;

@SuppressWarnings({"unchecked", "unused"})
public class RowScope extends app.ui.layout.RowScope {
}
