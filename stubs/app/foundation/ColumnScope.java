// Stand-in for a Compose UI / foundation / material3 class, written from its callers; also layout.ColumnScope, the later name button contents cast their scope to. It is also a u.RowScope (and so app.ui.layout.RowScope), the scope button contents take.
package app.foundation;

@SuppressWarnings({"unchecked", "unused"})
public class ColumnScope extends u.RowScope implements layout.ColumnScope {
}
