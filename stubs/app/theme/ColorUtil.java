// The app theme's local and colour conversions under the later name app.theme.ColorUtil: color.scheme.ThemeColorsKt.
package app.theme;

public class ColorUtil extends color.scheme.ThemeColorsKt {
}
