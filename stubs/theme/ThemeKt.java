// The app theme's local and colour conversions under the later name theme.ThemeKt: color.scheme.ThemeColorsKt.
package theme;

public class ThemeKt extends color.scheme.ThemeColorsKt {
}
