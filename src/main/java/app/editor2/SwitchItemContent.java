/*
 * Draws one font-face switch item through StreamReader.switchItem, replaying the captured item,
 * selection, enabled flag and click handler.
 */
package app.editor2;

import fonts.FontFace;

public final class SwitchItemContent implements T2.e_2 {
    public final FontFace item;
    public final boolean selected;
    public final boolean enabled;
    public final T2.c_2 onClick;
    public final int titleRes;
    public final int iconRes;

    public SwitchItemContent(FontFace item, boolean selected, boolean enabled, T2.c_2 onClick, int titleRes, int iconRes) {
        this.item = item;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    @Override
    public Object e(Object p1, Object p2) {
        W.G_2 composer = (W.G_2) p1;
        StreamReader.switchItem(this.item, this.selected, this.enabled, this.onClick, composer,
                W.p_2.L(this.titleRes | 1), this.iconRes);
        return kotlin.Unit.INSTANCE;
    }
}
