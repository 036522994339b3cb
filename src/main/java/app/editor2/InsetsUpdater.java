/*
 * Wraps a T2.c_2 callback so that each Integer it receives becomes a new Color2, built from the
 * base color with one component replaced. That new color is then forwarded to the inner callback.
 */
package app.editor2;

import app.notes.model.Color2;

public final class InsetsUpdater implements T2.c_2 {
    public final int variant;
    public final T2.c_2 inner;
    public final Color2 base;

    public InsetsUpdater(T2.c_2 callback, Color2 color, int i) {
        this.variant = i;
        this.inner = callback;
        this.base = color;
    }

    // Replaces the first, second or third component of the base color with the new value.
    @Override
    public final Object h(Object obj) {
        int variant = this.variant;
        Integer value = (Integer) obj;
        // The last copy$default argument is a mask of the components kept from base. 14 (binary
        // 1110) keeps components 1 to 3 and sets component 0; 13 (1101) sets component 1; 11
        // (1011) sets component 2. base is never reassigned, so every call starts from the same
        // color, and a null value throws on intValue.
        switch (variant) {
            case 0: {
                int intValue = value.intValue();
                Color2 color = Color2.copy$default(this.base, intValue, 0, 0, 0, 14);
                this.inner.h(color);
                break;
            }
            case 1: {
                int intValue = value.intValue();
                Color2 color = Color2.copy$default(this.base, 0, intValue, 0, 0, 13);
                this.inner.h(color);
                break;
            }
            default: {
                int intValue = value.intValue();
                Color2 color = Color2.copy$default(this.base, 0, 0, intValue, 0, 11);
                this.inner.h(color);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
