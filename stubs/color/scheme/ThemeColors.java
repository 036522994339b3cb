// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package color.scheme;

@SuppressWarnings({"unchecked", "unused"})
public class ThemeColors {
    public static Object LOCAL;
    public Object background;
    public Object textPrimary;
    public Object textSecondary;
    public static long resolve(app.material.ColorPalette p0, Object p1) { return 0; }
    public static long toColor(Object p0) { return 0; }
}
