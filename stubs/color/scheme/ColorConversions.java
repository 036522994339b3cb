// The theme's colour conversions under the later name color.scheme.ColorConversions (theme.ColorConversions imports
// it): ThemeColorsKt.
package color.scheme;

public class ColorConversions extends ThemeColorsKt {
}
