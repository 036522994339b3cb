/*
 * Re-runs one of two style renderers with the stored style, editor and size: kind 0 calls
 * DocumentNameUtils.renderStyle, and any other kind calls renderStyleRow. The incoming int is cast
 * but its value is unused. The flags passed on come from size with its lowest bit set, so size 4
 * becomes L(5).
 */
package app.ui3;

import app.editor2.NoteEditor;

public final class StyleUpdater implements T2.e_2 {
    public final int kind;
    public final u.t_2 color;
    public final NoteEditor pageView;
    public final int size;

    /**
     * The third argument becomes size and the fourth becomes kind.
     */
    public StyleUpdater(u.t_2 style, NoteEditor pageView, int i, int i2) {
        this.kind = i2;
        this.color = style;
        this.pageView = pageView;
        this.size = i;
    }

    @Override
    public final Object e(Object first, Object second) {
        int kind = this.kind;
        W.G_2 composer = (W.G_2) first;
        ((Integer) second).intValue();
        switch (kind) {
            case 0:
                {
                    int updateChangedFlags = W.p_2.L(size | 1);
                    DocumentNameUtils.renderStyle(color, pageView, composer, updateChangedFlags);
                    break;
                }
            default:
                {
                    int updateChangedFlags = W.p_2.L(size | 1);
                    DocumentNameUtils.renderStyleRow(color, pageView, composer, updateChangedFlags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
