// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class MeasurableNode {
    public app.layout.MeasuredNode measure(long p0) { return null; }
    public app.layout.MeasuredNode measure(java.lang.Object p0) { return null; }
}
