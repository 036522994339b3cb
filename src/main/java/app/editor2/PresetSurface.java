/*
 * Content block that shows a ColorPicker for one colour of a ColourPreset: mode 0 shows the
 * accent, and any other mode shows the surface. The callbacks d and p are forwarded to
 * ColorPicker. Before that, a flag int is built from the fourth argument, and composer.U decides
 * whether to draw the picker or to call composer.X instead.
 */
package app.editor2;

import app.notes.model.Color2;

public final class PresetSurface implements T2.g_2 {
    public final int mode;
    public final ColourPreset preset;

    public PresetSurface(ColourPreset preset, int mode) {
        this.mode = mode;
        this.preset = preset;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.mode;
        T2.a_2 d = (T2.a_2) obj;
        T2.c_2 p =
                (T2.c_2) obj2;
        W.G_2 composer = (W.G_2) obj3;
        switch (i) {
            case 0:
                U2.j_2.f("d", d);
                U2.j_2.f("p", p);
                int i2 = ((Integer) obj4).intValue();
                int i3 = i2;
                // If the caller left the bits in 6 empty, d's bits are filled in as 4 or 2
                // according to composer.i(d); likewise the bits in 48 are filled for p as 32 or
                // 16.
                if ((i2 & 6) == 0) {
                    i3 = i2 | (composer.i(d) ? 4 : 2);
                }
                if ((i2 & 48) == 0) {
                    i3 |= composer.i(p) ? 32 : 16;
                }
                // Example: with 4 and 32 set, i3 is 36, and 36 & 147 is 0, which is not 146.
                // Shifting 36 by 3 gives 288, whose parts under 112 and 896 are 32 and 256, so
                // ColorPicker receives 288.
                if (composer.U(i3 & 1, (i3 & 147) != 146)) {
                    SettingsScreenKt.ColorPicker(this.preset.accent, d, p, composer, ((i3 << 3) & 112) | ((i3 << 3) & 896));
                    break;
                } else {
                    composer.X();
                    break;
                }
            default:
                U2.j_2.f("d", d);
                U2.j_2.f("p", p);
                int intValue = ((Integer) obj4).intValue();
                int i4 = intValue;
                if ((intValue & 6) == 0) {
                    i4 = intValue | (composer.i(d) ? 4 : 2);
                }
                if ((intValue & 48) == 0) {
                    i4 |= composer.i(p) ? 32 : 16;
                }
                if (composer.U(i4 & 1, (i4 & 147) != 146)) {
                    ColourPreset preset = this.preset;
                    Color2 color2 = preset.surface;
                    // The surface is passed through copy$default with 255 among its arguments, and
                    // a null surface is passed on as null. The flag handling matches mode 0.
                    SettingsScreenKt.ColorPicker(
                            color2 != null ? Color2.copy$default(color2, 0, 0, 0, 255, 7) : null,
                            d,
                            p,
                            composer,
                            ((i4 << 3) & 112) | ((i4 << 3) & 896));
                    break;
                } else {
                    composer.X();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
