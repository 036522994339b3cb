package editor;

import app.notes.model.PageStyle;

/**
 * The content of the page pattern menu's colour picker (FilterSectionsContent kind 2), over the page
 * style. No file builds the page pattern menu, so the content is never shown: it draws nothing.
 */
public final class PageStyleContent implements T2.e_2 {
    public final PageStyle style;
    public final int kind;

    public PageStyleContent(PageStyle style, int kind) {
        this.style = style;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
