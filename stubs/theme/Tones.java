// The app theme's local and colour conversions under the later name theme.Tones: color.scheme.ThemeColorsKt.
package theme;

public class Tones extends color.scheme.ThemeColorsKt {
}
