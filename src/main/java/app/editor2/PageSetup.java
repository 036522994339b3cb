package app.editor2;

import com.belvalin.core.model.Orientation;
import com.belvalin.core.model.PageSize;

/** A new page's setup as DrawerKt hands it to the new-page dialog: size, orientation, custom sides and page style. */
public final class PageSetup {
    public final PageSize pageSize;
    public final Orientation orientation;
    public final double width;
    public final double height;
    public final Object pageStyle;

    public PageSetup(PageSize pageSize, Orientation orientation, double width, double height, Object pageStyle) {
        this.pageSize = pageSize;
        this.orientation = orientation;
        this.width = width;
        this.height = height;
        this.pageStyle = pageStyle;
    }
}
