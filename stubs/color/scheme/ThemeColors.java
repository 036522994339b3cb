// Stand-in for the theme's colour helpers under the later name color.scheme.ThemeColors, written from its callers.
package color.scheme;

@SuppressWarnings({"unchecked", "unused"})
public class ThemeColors {
    public static Object LOCAL;
    public Object background;
    public Object textPrimary;
    public Object textSecondary;
    public static long resolve(app.material.ColorPalette p0, Object p1) { return 0; }
    /** The Compose colour of an app colour (Color2, boxed colour, ARGB int); ThemeColorsKt's conversion. */
    public static long toColor(Object p0) { return ThemeColorsKt.toColor(p0); }
}
