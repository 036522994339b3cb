// The theme's colour conversions under the later name color.scheme.ColorScheme2: ThemeColorsKt.
package color.scheme;

public class ColorScheme2 extends ThemeColorsKt {
}
