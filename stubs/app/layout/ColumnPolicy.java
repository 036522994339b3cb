// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class ColumnPolicy extends M0.Policy {
    public ColumnPolicy() { super(M0.Policy.COLUMN, null); }
}
