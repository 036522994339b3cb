// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package graphics;

@SuppressWarnings({"unchecked", "unused"})
public class ColorCompanion {
    public static long Black;
    public static long Gray;
    public static long White;
    public static Object black;
    public static long transparent;
    public static long unspecified;
    public ColorCompanion(long p0) { }
    public static long withAlpha(java.lang.Object p0, long p1) { return 0; }
    public static long withAlpha(float p0, long p1) { return 0; }
}
