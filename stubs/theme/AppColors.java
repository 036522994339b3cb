// The app theme's colour scheme under the later name theme.AppColors: v2.c_2 (color.scheme.ColorScheme builds it; it
// stands in the chain between app.theme.AppColors and app.theme.Palette, so one scheme answers to every name).
package theme;

public class AppColors extends app.theme.AppColors {
}
