/*
 * Maps a CharStyle to the result of CharStyle.copyWith$default using the stored Color2. Variant 0
 * passes the color as the fifth argument with mask 479; any other variant passes it as the sixth
 * with mask 447. The leading flags stay false and the other slots null.
 */
package app.editor2;

import app.notes.model.Color2;
import com.belvalin.core.text.CharStyle;

public final class TextStyleUpdater implements T2.c_2 {
    public final int variant;
    public final Color2 style;

    public TextStyleUpdater(int i, Color2 color2) {
        this.variant = i;
        this.style = color2;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.variant) {
            case 0:
                CharStyle it = (CharStyle) obj;
                U2.j_2.f("it", it);
                return CharStyle.copyWith$default(it, false, false, false, false, this.style, null, null, null, 479);
            default:
                CharStyle it2 = (CharStyle) obj;
                U2.j_2.f("it", it2);
                return CharStyle.copyWith$default(it2, false, false, false, false, null, this.style, null, null, 447);
        }
    }
}
