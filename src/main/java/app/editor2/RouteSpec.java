package app.editor2;

import com.belvalin.core.model.PagePattern;
import color.scheme.ColorScheme;

import java.util.List;

/**
 * The content of the page box (PageBoxContent's surface). Its body is not in the first commit: it shows the title it
 * is handed, and keeps the rest of what it is handed.
 */
public final class RouteSpec implements T2.e_2 {
    public final long pageId;
    public final T2.a_2 onSave;
    public final T2.a_2 onDismiss;
    public final W.Z_2 selectedPageState;
    public final W.Z_2 isLoadingState;
    public final W.Z_2 state;
    public final PagePattern pattern;
    public final String title;
    public final List pages;
    public final ColorScheme preset;
    public final boolean editable;

    public RouteSpec(long pageId, T2.a_2 onSave, T2.a_2 onDismiss, W.Z_2 selectedPageState, W.Z_2 isLoadingState,
            W.Z_2 state, PagePattern pattern, String title, List pages, ColorScheme preset, boolean editable) {
        this.pageId = pageId;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.selectedPageState = selectedPageState;
        this.isLoadingState = isLoadingState;
        this.state = state;
        this.pattern = pattern;
        this.title = title;
        this.pages = pages;
        this.preset = preset;
        this.editable = editable;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        StreamReader.sectionTitle(title, (W.G_2) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
