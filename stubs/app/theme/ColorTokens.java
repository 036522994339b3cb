// The app theme's local and colour conversions under the later name app.theme.ColorTokens: color.scheme.ThemeColorsKt.
package app.theme;

public class ColorTokens extends color.scheme.ThemeColorsKt {
}
