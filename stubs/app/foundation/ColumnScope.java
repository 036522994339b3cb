// Stand-in for a Compose UI / foundation / material3 class, written from its callers; also layout.ColumnScope, the later name button contents cast their scope to.
package app.foundation;

@SuppressWarnings({"unchecked", "unused"})
public class ColumnScope implements layout.ColumnScope {
}
