// The app theme's local and colour conversions under the later name theme.ColorValues: color.scheme.ThemeColorsKt.
package theme;

public class ColorValues extends color.scheme.ThemeColorsKt {
}
