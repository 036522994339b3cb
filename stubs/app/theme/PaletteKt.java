// The app theme's local and colour conversions under the later name app.theme.PaletteKt: color.scheme.ThemeColorsKt.
package app.theme;

public class PaletteKt extends color.scheme.ThemeColorsKt {
}
