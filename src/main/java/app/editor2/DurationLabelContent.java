/*
 * Draws the timer icon through S.u0_2.b, passing a long that is either fixed at construction or
 * derived from the color scheme's accent.
 */
package app.editor2;

import app.icons.Icons;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

public final class DurationLabelContent implements T2.e_2 {
    public final boolean useFixed;
    public final long fixedDuration;
    public final ColorScheme timer;

    public DurationLabelContent(boolean useFixed, long fixedDuration, ColorScheme timer) {
        this.useFixed = useFixed;
        this.fixedDuration = fixedDuration;
        this.timer = timer;
    }

    @Override
    public Object e(Object p1, Object p2) {
        W.G_2 composer = (W.G_2) p1;
        int integer = (Integer) p2;
        // For integer 2 the second argument is false, since 2 & 3 equals 2; when U declines, X is
        // called instead. The long is fixedDuration when useFixed is true, else
        // ThemeColorsKt.toLong of timer.accent.
        if (composer.U(integer & 1, (integer & 3) != 2)) {
            z0.f_2 icon = Icons.timer;
            long value = this.useFixed ? this.fixedDuration : ThemeColorsKt.toLong(this.timer.accent);
            S.u0_2.b(icon, null, u.D0_2.n(m0.n_2.a, 17), value, composer, 432, 0);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
