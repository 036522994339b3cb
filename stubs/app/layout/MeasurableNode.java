// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public interface MeasurableNode {
    default app.layout.MeasuredNode measure(long p0) { return null; }
    default app.layout.MeasuredNode measure(java.lang.Object p0) { return null; }
}
