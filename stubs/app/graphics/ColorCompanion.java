// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.graphics;

@SuppressWarnings({"unchecked", "unused"})
public class ColorCompanion {
    public static Object TRANSPARENT;
    public static long baseColor;
    public long value;
    public ColorCompanion(long p0) { this.value = p0; }
    public static <R> R copyWithAlpha(float p0, long p1) { return (R) null; }
    public static boolean sameColor(long p0, long p1) { return false; }
    public static long withAlpha(float p0, Object p1) { return 0; }
    public static long withAlpha(float p0, long p1) { return 0; }
    public static long withAlpha(Object p0, long p1) { return 0; }
}
