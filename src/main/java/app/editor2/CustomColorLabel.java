package app.editor2;

import app.notes.model.PageStyle;

/** The page pattern menu's custom colour swatch label (kind 0): the paper's own colour in hex, "+" while it has none. */
public final class CustomColorLabel implements T2.e_2 {
    public final PageStyle style;
    public final int kind;

    public CustomColorLabel(PageStyle style, int kind) {
        this.style = style;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        String label = style.pageColor == null ? "+" : String.format("#%06X", style.pageColor.toArgb() & 0xFFFFFF);
        S.U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
