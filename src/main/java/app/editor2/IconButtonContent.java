package app.editor2;

import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

/**
 * The icon of the expression row's toggle button (PreviewContent variant 0): the scheme's text
 * colour while the button is enabled, its secondary colour while not. The icon is not in the
 * code, so it shows the placeholder vector of that name.
 */
public final class IconButtonContent implements T2.e_2 {
    private static final z0.f_2 TOGGLE_ICON = new z0.f_2("toggle");

    public final boolean enabled;
    public final ColorScheme colors;
    public final int kind;

    public IconButtonContent(boolean enabled, ColorScheme colors, int kind) {
        this.enabled = enabled;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object e(Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            S.u0_2.b(TOGGLE_ICON, null, u.D0_2.n(m0.n_2.a, 18),
                    ThemeColorsKt.resolve(enabled ? colors.text : colors.secondaryText), composer, 48, 0);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
