/*
 * Keeps every argument of one CodeBlockUi.drawPageEntry call so that call can be made again. Each
 * time e runs, it passes the stored values back, with the new composer in place of the old one.
 */
package app.canvas;

import app.editor2.CodeBlockUi;
import app.editor2.NoteEditor;
import app.notes.model.ItemGroup;

/** Recomposes one CodeBlockUi.drawPageEntry call with the arguments it was first given. */
public final class PageEntryLambda implements T2.e_2 {
    public final NoteEditor editor;
    public final int pageIndex;
    public final ItemGroup page;
    public final boolean expanded;
    public final boolean isLastPage;
    public final y.k_2 viewController;
    public final T2.a_2 onClick;
    public final T2.e_2 content;
    public final T2.c_2 onRowLongClick;
    public final T2.c_2 onRowPress;
    /**
     * These are the flags the first call got. e passes them on with bit 0 set, so 4 becomes 5 and
     * 5 stays 5.
     */
    public final int changed;

    public PageEntryLambda(NoteEditor editor, int pageIndex, ItemGroup page, boolean expanded, boolean isLastPage,
                           y.k_2 viewController, T2.a_2 onClick, T2.e_2 content, T2.c_2 onRowLongClick,
                           T2.c_2 onRowPress, int changed) {
        this.editor = editor;
        this.pageIndex = pageIndex;
        this.page = page;
        this.expanded = expanded;
        this.isLastPage = isLastPage;
        this.viewController = viewController;
        this.onClick = onClick;
        this.content = content;
        this.onRowLongClick = onRowLongClick;
        this.onRowPress = onRowPress;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object flags) {
        // The composer must be a W.G_2, or the cast throws here. The flags argument of e is not
        // read; the stored changed value is used in its place.
        CodeBlockUi.drawPageEntry(editor, pageIndex, page, expanded, isLastPage, viewController, onClick, content,
                onRowLongClick, onRowPress, (W.G_2) composer, W.p_2.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
