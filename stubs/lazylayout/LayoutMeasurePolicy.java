// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package lazylayout;

@SuppressWarnings({"unchecked", "unused"})
public class LayoutMeasurePolicy extends M0.Policy {
    public LayoutMeasurePolicy() { super(M0.Policy.COLUMN, null); }
}
