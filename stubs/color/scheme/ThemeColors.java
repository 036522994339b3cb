// Stand-in for the theme's colour helpers under the later name color.scheme.ThemeColors, written from its callers; the
// colour scheme (v2.c_2 and its later names) extends it, so the scheme local reads as ThemeColors too.
package color.scheme;

@SuppressWarnings({"unchecked", "unused"})
public class ThemeColors {
    /** The material colour scheme local (its default icon-button colours are cached on it). */
    public static Object LOCAL = new W.R0_2(() -> Palette.SCHEME);

    private static final class Palette {
        static final app.material.ColorPalette SCHEME = new app.material.ColorPalette();
    }
    public app.notes.model.Color2 background;
    public app.notes.model.Color2 textPrimary;
    public app.notes.model.Color2 textSecondary;
    public static long resolve(app.material.ColorPalette p0, Object p1) { return 0; }
    /** The Compose colour of an app colour (Color2, boxed colour, ARGB int); ThemeColorsKt's conversion. */
    public static long toColor(Object p0) { return ThemeColorsKt.toColor(p0); }
}
