// The app theme's local and colour conversions under the later name app.theme.ColorResolver: color.scheme.ThemeColorsKt.
package app.theme;

public class ColorResolver extends color.scheme.ThemeColorsKt {
}
