// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.foundation;

@SuppressWarnings({"unchecked", "unused"})
public class MeasureFactory {
    public static app.layout.MeasurePolicy measure(java.lang.Object p0, boolean p1) { return new app.layout.MeasurePolicy(); }
}
