// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class RowMeasurePolicy extends M0.Policy {
    public RowMeasurePolicy() { super(M0.Policy.ROW, null); }
}
