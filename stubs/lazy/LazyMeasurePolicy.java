// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package lazy;

@SuppressWarnings({"unchecked", "unused"})
public class LazyMeasurePolicy extends M0.Policy {
    public LazyMeasurePolicy() { super(M0.Policy.COLUMN, null); }
    public java.lang.Object measure(lazy.LazyMeasureScope p0, Object p1) { return null; }
}
