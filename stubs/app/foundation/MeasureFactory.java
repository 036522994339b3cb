// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.foundation;

@SuppressWarnings({"unchecked", "unused"})
public class MeasureFactory {
    public static M0.Policy measure(java.lang.Object p0, boolean p1) { return new M0.Policy(M0.Policy.COLUMN, null); }
}
