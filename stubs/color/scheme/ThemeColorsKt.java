// Hand-written stand-in for the theme's colour scheme local and colour conversions under their later names: one local
// (default: a scheme whose colours are left unspecified), the app's colours to Compose colours. The app.theme helper
// names (AppTheme, PaletteKt, ColorUtil, ColorTokens, ColorResolver, PaletteColors), theme's (ThemeKt, Tones,
// ColorValues) and color.scheme.ColorConversions extend it.
package color.scheme;

@SuppressWarnings({"unchecked", "unused"})
public class ThemeColorsKt {
    public static final W.R0_2 LocalColorScheme = new W.R0_2(() -> new ColorScheme(null, null, null, null, null, null, null, null, null, null, null, null, false, 0));
    public static final W.R0_2 LocalAppColors = LocalColorScheme;
    public static final W.R0_2 LocalColors = LocalColorScheme;
    public static final W.R0_2 LocalPalette = LocalColorScheme;
    public static final W.R0_2 LocalThemeColors = LocalColorScheme;
    public static final W.R0_2 localColorScheme = LocalColorScheme;
    public static final W.R0_2 localColors = LocalColorScheme;
    public static final W.R0_2 localPalette = LocalColorScheme;
    public static long color(Object p0) { return t0.t_2.of(p0); }
    public static long color(long p0) { return p0; }
    public static long colorOf(Object p0) { return t0.t_2.of(p0); }
    public static long of(Object p0) { return t0.t_2.of(p0); }
    public static long colorValue(Object p0) { return t0.t_2.of(p0); }
    public static long packColor(Object p0) { return t0.t_2.of(p0); }
    public static long resolve(Object p0) { return t0.t_2.of(p0); }
    public static long resolve(long p0) { return p0; }
    public static long themeColor(Object p0) { return t0.t_2.of(p0); }
    public static long toColor(Object p0) { return t0.t_2.of(p0); }
    public static long toColor(long p0) { return p0; }
    public static long toColorLong(Object p0) { return t0.t_2.of(p0); }
    public static long toColorValue(Object p0) { return t0.t_2.of(p0); }
    public static long toComposeColor(Object p0) { return t0.t_2.of(p0); }
    public static long toLong(java.lang.Object p0) { return t0.t_2.of(p0); }
    public static long colorToLong(Object p0) { return t0.t_2.of(p0); }
}
