// The app theme's colour scheme under the later name app.theme.Palette: v2.c_2 (color.scheme.ColorScheme builds it).
package app.theme;

public class Palette extends theme.AppColors {
}
