/*
 * Adapts a color entry and a click callback into a two-argument composable call. The first
 * argument is used as the composer; the second is cast to Integer and otherwise ignored.
 */
package app.editor2;

import app.notes.model.Color2;

public final class DrawPageAction implements T2.e_2 {
    public final int variant;
    public final Color2 entry;
    public final T2.c_2 onClick;

    public DrawPageAction(Color2 color, T2.c_2 callback, int i, int i2) {
        this.variant = i2;
        this.entry = color;
        this.onClick = callback;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // Variant 0 renders ChatActionButton.ColorField, and every other variant renders
        // SettingsScreenKt.ColorSetting, both with the flags from W.p_2.L(1).
        switch (this.variant) {
            case 0:
                W.G_2 composer = (W.G_2) obj;
                ((Integer) obj2).intValue();
                int flags = W.p_2.L(1);
                ChatActionButton.ColorField(this.entry, this.onClick, composer, flags);
                return kotlin.Unit.INSTANCE;
            default:
                W.G_2 composer2 = (W.G_2) obj;
                ((Integer) obj2).intValue();
                int flags2 = W.p_2.L(1);
                SettingsScreenKt.ColorSetting(this.entry, this.onClick, composer2, flags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
