// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class RowPolicy extends M0.Policy {
    public RowPolicy() { super(M0.Policy.ROW, null); }
}
