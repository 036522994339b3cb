// The app theme's colour scheme under the later name color.scheme.ThemePalette (app.theme's ThemePalette imports it):
// v2.c_2, which color.scheme.ColorScheme builds; links take the accent.
package color.scheme;

public class ThemePalette extends app.theme.AppPalette {
    public app.notes.model.Color2 linkColor;
}
