// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.ui.measure;

@SuppressWarnings({"unchecked", "unused"})
public class MeasurePolicy extends M0.Policy {
    public MeasurePolicy() { super(M0.Policy.COLUMN, null); }
}
