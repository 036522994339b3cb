package app.editor;

import app.geometry.Point2;
import app.geometry.Rect2;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.pdf.PdfUtils;
import color.scheme.ColorScheme;

/**
 * The page layout of the note editor: the NoteViewState that EditorBinder creates, under the
 * names that the editor's tasks, the text editor and the selection gestures call it by.
 */
public final class PageLayout extends NoteViewState {
    /** The host bitmaps and view transform that PendingSketchCommit found still current. */
    public IndexedShapeParams pendingParams;

    public PageLayout(Document document, PdfUtils renderSource, ColorScheme palette) {
        super(document, renderSource, palette);
    }

    public final Integer pageIndexAt(Point2 point) {
        return findPageIndexAt(point);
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

    /** Marks every cached page dirty and queues it to render again. */
    public final void refresh() {
        reloadPages();
    }
}
