// The app theme's local and colour conversions under the later name app.theme.AppTheme: color.scheme.ThemeColorsKt.
package app.theme;

public class AppTheme extends color.scheme.ThemeColorsKt {
}
