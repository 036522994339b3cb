package app.editor2;

import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

/** A word on one of the table overlay's menu buttons (the table actions of PageActions), in the accent's text colour. */
public final class TableMenuLabel implements T2.f_2 {
    public final String label;
    public final ColorScheme colorScheme;

    public TableMenuLabel(String label, ColorScheme colorScheme) {
        this.label = label;
        this.colorScheme = colorScheme;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object flagsArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.U(flags & 1, (flags & 17) != 16)) {
            S.U2_2.b(label, null, ThemeColorsKt.toColor(colorScheme.onAccent), i2.c_2.E(12), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262122);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
