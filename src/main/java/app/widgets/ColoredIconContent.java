package app.widgets;

import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

/**
 * Icon-button contents in the scheme's text colour, picked by kind. Kind 13 is the skill toolbar's
 * action button (app.editor2.SettingsToolbarContent); its icon is not in the code, so it shows the
 * placeholder vector of that name.
 */
public final class ColoredIconContent implements T2.e_2 {
    private static final z0.f_2 ACTION_ICON = new z0.f_2("action");

    public final ColorScheme colors;
    public final int kind;

    public ColoredIconContent(ColorScheme colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object e(Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            S.u0_2.b(ACTION_ICON, null, u.D0_2.n(m0.n_2.a, 20), ThemeColorsKt.resolve(colors.text), composer, 48, 0);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
