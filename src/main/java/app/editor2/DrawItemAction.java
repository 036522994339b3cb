/*
 * Stores the arguments for one TableUiKt.ResizeHandle call and replays them when invoked with a
 * composer and an integer. The flags field is or'ed with 1 before going through W.p_2.L, so bit 1
 * is always set in what L receives.
 */
package app.editor2;

import com.belvalin.core.text.TableSpec;

public final class DrawItemAction implements T2.e_2 {
    public final float startX;
    public final float startY;
    public final boolean enabled;
    public final TableSpec shape;
    public final double ratio;
    public final T2.h_2 selectedColor;
    public final int flags;

    public DrawItemAction(float startX, float startY, boolean enabled, TableSpec shape, double ratio, T2.h_2 selectedColor, int flags) {
        this.startX = startX;
        this.startY = startY;
        this.enabled = enabled;
        this.shape = shape;
        this.ratio = ratio;
        this.selectedColor = selectedColor;
        this.flags = flags;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        W.G_2 composer = (W.G_2) obj;
        ((Integer) obj2).getClass();
        int changed = W.p_2.L(this.flags | 1);
        TableUiKt.ResizeHandle(this.startX, this.startY, this.enabled, this.shape, this.ratio, this.selectedColor, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
