// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class CommandBuffer {
    public static void box(Object p0, Object p1, int p2) { }
    public static measure.MeasurePolicy measurePolicy(java.lang.Object p0, boolean p1) { return null; }
}
