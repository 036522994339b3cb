// The app theme's colour scheme under the later name app.theme.AppPalette: v2.c_2 (color.scheme.ColorScheme builds it).
package app.theme;

public class AppPalette extends IconPalette {
}
