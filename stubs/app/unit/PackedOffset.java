// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.unit;

@SuppressWarnings({"unchecked", "unused"})
public class PackedOffset {
    public Object value;
    public static <R> R heightOf(java.lang.Object p0) { return (R) null; }
    public static float widthOf(java.lang.Object p0) { return 0; }
}
