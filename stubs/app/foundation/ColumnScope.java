// Stand-in for a Compose UI / foundation / material3 class, written from its callers; also layout.ColumnScope, the later name button contents cast their scope to, and
// app.ui.layout.RowScope, that of a text button's content.
package app.foundation;

@SuppressWarnings({"unchecked", "unused"})
public class ColumnScope extends app.ui.layout.RowScope implements layout.ColumnScope {
}
