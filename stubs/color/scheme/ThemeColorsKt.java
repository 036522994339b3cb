// Hand-written stand-in for the theme's colour conversions under their later names: the app's colours to Compose colours.
package color.scheme;

@SuppressWarnings({"unchecked", "unused"})
public class ThemeColorsKt {
    public static Object LocalColorScheme;
    public static Object LocalColors;
    public static Object LocalPalette;
    public static Object LocalThemeColors;
    public static Object localColorScheme;
    public static Object localPalette;
    public static <R> R color(Object p0) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static long color(long p0) { return p0; }
    public static long colorOf(Object p0) { return t0.t_2.of(p0); }
    public static long colorValue(Object p0) { return t0.t_2.of(p0); }
    public static long packColor(Object p0) { return t0.t_2.of(p0); }
    public static long resolve(Object p0) { return t0.t_2.of(p0); }
    public static long resolve(long p0) { return p0; }
    public static <R> R themeColor(Object p0) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static long toColor(Object p0) { return t0.t_2.of(p0); }
    public static long toColor(long p0) { return p0; }
    public static long toColorLong(Object p0) { return t0.t_2.of(p0); }
    public static long toColorValue(Object p0) { return t0.t_2.of(p0); }
    public static long toComposeColor(Object p0) { return t0.t_2.of(p0); }
    public static long toLong(java.lang.Object p0) { return t0.t_2.of(p0); }
}
