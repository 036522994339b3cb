// The app theme's colour scheme under the later name app.theme.ActionDispatchColor: v2.c_2 (color.scheme.ColorScheme builds it).
package app.theme;

public class ActionDispatchColor extends color.scheme.ThemePalette {
}
