// The app theme's local and colour conversions under the later name app.theme.PaletteColors: color.scheme.ThemeColorsKt.
package app.theme;

public class PaletteColors extends color.scheme.ThemeColorsKt {
}
