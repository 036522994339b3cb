// Stand-in for Compose UI's IntSize (boxed) under a later name: packedValue holds width (high) and height (low).
package app.util2;

@SuppressWarnings({"unchecked", "unused"})
public class PackedSize {
    public long packedValue;
    public int value;
    /** IntSize(packed): width in the high 32 bits, height in the low */
    public PackedSize(Object p0) { packedValue = p0 instanceof Number ? ((Number) p0).longValue() : 0L; }
    public static boolean matches(Object p0, app.util2.PackedSize p1) { return p0 instanceof PackedSize && ((PackedSize) p0).packedValue == p1.packedValue; }
    public static int maxHeight(long p0) { return j1.b_2.g(p0); }
    public static int maxWidth(long p0) { return j1.b_2.h(p0); }
    public static boolean packedEquals(long p0, long p1) { return p0 == p1; }
}
