/*
 * Adapts an IconSlot to the two-argument T2.e_2 callback: e casts its first argument to the
 * composer, unboxes the second only to reject null, and renders the stored icon with a fixed
 * W.p_2.L(49) value, identically for every kind.
 */
package app.ui;

import W.G_2;

import android.graphics.drawable.Icon;

public final class IconRenderer implements T2.e_2 {
    public final int kind;

    public final IconSlot slot;

    public final Icon icon;

    /**
     * flags is ignored.
     */
    public IconRenderer(IconSlot slot, Icon icon, int flags, int kind) {
        this.kind = kind;
        this.slot = slot;
        this.icon = icon;
    }

    @Override
    public final Object e(Object arg0, Object arg1) {
        G_2 composer = (G_2) arg0;
        ((Integer) arg1).getClass();
        switch (this.kind) {
            case 0: {
                this.slot.render(this.icon, composer, W.p_2.L(49));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.slot.render(this.icon, composer, W.p_2.L(49));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
