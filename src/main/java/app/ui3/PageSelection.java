/*
 * Works out, once at construction, which page of the editor's document a selection refers to and,
 * when a point is given, that point's position local to the page. The page is the one under the
 * point, or the current page when there is no point or no page lies under it.
 */
package app.ui3;

import app.editor.PageLayout;
import app.editor2.NoteEditor;
import app.geometry.Point2;
import app.notes.model.Document;
import app.notes.model.ItemGroup;

import app.collections.ListUtils2;

import U2.Intrinsics;

public final class PageSelection {
    public final boolean isVisible;
    public final ItemGroup layer;
    public final Document layerList;
    public final NoteEditor editor;
    public final Point2 pageKey;
    public final Point2 resolvedKey;

    public PageSelection(NoteEditor noteEditor, Point2 point2, boolean z) {
        Integer findPageIndexAt;
        Intrinsics.checkNotNullParameter("editor", noteEditor);
        this.editor = noteEditor;
        this.pageKey = point2;
        this.isVisible = z;
        PageLayout pageLayout = noteEditor.canvasState;
        this.layerList = pageLayout.document;
        // Example: with a null point, or a point for which findPageIndexAt returns null, the
        // current page index is used instead.
        int intValue = (point2 == null || (findPageIndexAt = pageLayout.findPageIndexAt(point2)) == null) ? pageLayout.findCurrentPageIndex() : findPageIndexAt.intValue();
        // getOrNull gives null for an index outside the pages list, so layer ends up null instead
        // of an exception being thrown.
        this.layer = (ItemGroup) ListUtils2.getOrNull(this.layerList.pages, intValue);
        Point2 contentToPageLocal = null;
        if (point2 != null) {
            // a point only resolves on an existing page
            if (this.layer == null) {
                point2 = null;
            }
            if (point2 != null) {
                contentToPageLocal = pageLayout.contentToPageLocal(intValue, point2);
            }
        }
        // Null when no point was given or the index named no page; otherwise the point converted
        // into that page's local coordinates.
        this.resolvedKey = contentToPageLocal;
    }
}
