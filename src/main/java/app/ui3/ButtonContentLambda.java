package app.ui3;

import color.scheme.ColorScheme;
import color.scheme.ColorScheme2;

/**
 * A button's label in the given colours, by kind: 1 is the export progress card's cancel button
 * (BuildInfoScreenLambda kind 0), which reads "Cancel" in the accent colour.
 */
public final class ButtonContentLambda implements T2.f_2 {
    public final ColorScheme colors;
    public final int kind;

    public ButtonContentLambda(ColorScheme colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 1, (changed & 17) != 16)) {
            S.U2_2.b(Q.c_2.Y(R.string.cancel, composer), null, ColorScheme2.colorValue(colors.accent), i2.c_2.E(15), null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
