/*
 * Returns a CharStyle copy whose size argument comes from the stored value. Mode 0 first passes
 * the value through Q.c_2.m with 6.0 and 96.0, while any other mode inserts the value exactly as
 * given. The other arguments are the same in both branches.
 */
package app.editor2;

import com.belvalin.core.text.CharStyle;

public final class TextSizeScaler implements T2.c_2 {
    public final int mode;
    public final double value;

    public TextSizeScaler(double d, int mode) {
        this.mode = mode;
        this.value = d;
    }

    @Override
    public final Object h(Object charStyle) {
        switch (this.mode) {
            case 0:
                CharStyle charStyle2 = (CharStyle) charStyle;
                U2.j_2.f("it", charStyle2);

                return CharStyle.copyWith(charStyle2, false, false, false, false, null, null,
                        Q.c_2.m(value, 6.0, 96.0), null, 383);
            default:
                CharStyle charStyle3 = (CharStyle) charStyle;
                U2.j_2.f("it", charStyle3);
                return CharStyle.copyWith(charStyle3, false, false, false, false, null, null, value, null, 383);
        }
    }
}
