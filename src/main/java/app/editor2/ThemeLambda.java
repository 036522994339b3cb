/*
 * Composable body that draws the held icon in the theme's primaryText colour, or skips when the
 * composer says so.
 */
package app.editor2;

import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

/** Kind 1 (CodeBlockUi.wrapWithTheme): the icon it is handed, in the theme's primary text colour. */
public final class ThemeLambda implements T2.e_2 {
    public final ColorScheme themeColors;
    public final z0.f_2 icon;
    public final int kind;

    public ThemeLambda(ColorScheme themeColors, z0.f_2 icon, int kind) {
        this.themeColors = themeColors;
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int changed = (Integer) changedArg;
        // Only changed & 3 == 2 passes false as the second argument; when composer.U returns false
        // the body is skipped through composer.X() and nothing is drawn.
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            S.u0_2.b(icon, null, m0.n_2.a, ThemeColorsKt.colorValue(themeColors.primaryText), composer, 48, 0);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
