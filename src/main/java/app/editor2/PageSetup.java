package app.editor2;

import com.belvalin.core.model.Orientation;
import com.belvalin.core.model.PageSize;

/**
 * A new page's setup as DrawerKt hands it to the new-page dialog: size, orientation, custom sides and page style. It is
 * the new note's options (app.settings.NewNoteOptions) under the name DrawerKt gives them, which the note's loader takes.
 */
public final class PageSetup extends app.settings.NewNoteOptions {
    public final double width;
    public final double height;
    public final Object pageStyle;

    public PageSetup(PageSize pageSize, Orientation orientation, double width, double height, Object pageStyle) {
        super(pageSize, orientation, width, height, (app.notes.model.PageStyle) pageStyle);
        this.width = width;
        this.height = height;
        this.pageStyle = pageStyle;
    }
}
