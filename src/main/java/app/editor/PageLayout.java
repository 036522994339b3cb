package app.editor;

import app.geometry.Point2;
import app.geometry.Rect2;
import app.notes.model.CanvasItem;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.pdf.PdfUtils;
import color.scheme.ColorScheme;

/**
 * The page layout of the note editor: the NoteViewState that EditorBinder creates, under the
 * names that the editor's tasks, the text editor and the selection gestures call it by.
 */
public final class PageLayout extends NoteViewState {
    public PageLayout(Document document, PdfUtils renderSource, ColorScheme palette) {
        super(document, renderSource, palette);
    }

    public final Integer pageIndexAt(Point2 point) {
        return findPageIndexAt(point);
    }

    public final double pageScale(ItemGroup page) {
        return getPageScale(page);
    }

    public final int currentPageIndex() {
        return findCurrentPageIndex();
    }

    public final Point2 toPageLocal(int pageIndex, Point2 content) {
        return contentToPage(pageIndex, content);
    }

    public final Point2 contentToPageLocal(int pageIndex, Point2 content) {
        return contentToPage(pageIndex, content);
    }

    public final Rect2 toCanvasRect(int pageIndex, Rect2 pageRect) {
        return pageRectToContent(pageIndex, pageRect);
    }

    public final Rect2 toPageCoordinates(ItemGroup page, Rect2 rect) {
        return getScreenRect(page, rect);
    }

    /** Redraws a recorded region of a page into the host bitmap. */
    public final void placeItem(ItemGroup page, Rect2 region) {
        drawHostPage(page, region);
    }

    /** Draws an item just added to a page into the host bitmap and the page's cache. */
    public final void onItemAdded(ItemGroup page, CanvasItem item) {
        drawItem(page, item);
    }

    /** The topmost item within 12 view pixels of a view point, with its page; null if none. */
    public final SelectedItem hitTest(Point2 viewPoint) {
        Point2 content = screenToContent(viewPoint);
        Integer pageIndex = findPageIndexAt(content);
        if (pageIndex == null) return null;
        ItemGroup page = (ItemGroup) document.pages.get(pageIndex);
        Point2 local = contentToPage(pageIndex, content);
        for (int i = page.items.size() - 1; i >= 0; i--) {
            CanvasItem item = (CanvasItem) page.items.get(i);
            if (item.hitTest(local.x, local.y, 12.0 / zoom)) return new SelectedItem(pageIndex, item);
        }
        return null;
    }

    /** Marks every cached page dirty and queues it to render again. */
    public final void refresh() {
        reloadPages();
    }
}
