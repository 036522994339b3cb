// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.measure;

@SuppressWarnings({"unchecked", "unused"})
public interface Measurable {
    default app.measure.Placeable measure(java.lang.Object p0) { return null; }
    default app.measure.Placeable measure(long p0) { return null; }
}
