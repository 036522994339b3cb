// The app theme's colour scheme under the later name app.theme.IconPalette: v2.c_2 (color.scheme.ColorScheme builds it).
package app.theme;

public class IconPalette extends Palette {
}
