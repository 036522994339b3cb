// The app theme's colour scheme under the later name app.theme.AppColors: v2.c_2 (color.scheme.ColorScheme builds it).
package app.theme;

public class AppColors extends v2.c_2 {
}
