/*
 * Finishes a selection gesture on the note canvas when a() runs. If getLoading() is true, the
 * gesture is a lasso: the current stroke's points are converted to Point2 and, when
 * findClosedShapeBounds finds a shape, appended to the lasso selection; otherwise a hint goes
 * through setClipboardText. If it is false, a() reads and clears the drag start and end and keeps
 * only drags above a per-axis threshold. It then converts the rectangle to content and then
 * page-local coordinates, picks a page and hands the rectangle with every state holder to
 * applyEditorState.
 */
package app.lesson;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import app.editor2.NoteEditor;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.editor.PageLayout;
import app.notes.model.Document;
import app.notes.model.LessonItem;
import app.notes.model.ItemGroup;

public final class SelectionGestureHandler implements T2.a_2 {
    public final NoteEditor editor;
    public final j1.d_2 density;
    /**
     * Holds the packed offsets of the stroke being drawn; it is replaced once the stroke is
     * accepted.
     */
    public final W.Z_2 $lassoPoints$delegate;
    /**
     * Accumulates accepted lasso strokes: each accepted stroke is added to the list already stored
     * here.
     */
    public final W.Z_2 $lassoSelection$delegate;
    public final W.Z_2 $dragStart$delegate;
    public final W.Z_2 $dragEnd$delegate;
    public final ConversationStore $content;
    public final W.Z_2 $model$delegate;
    public final TemplateState templateState;
    public final TemplateState templateState2;
    public final TemplateState templateState3;
    public final TemplateState templateState4;
    /**
     * mutableState6 to mutableState18, the template states, document and identityHashMap are not
     * read here; they are only forwarded to applyEditorState.
     */
    public final W.Z_2 mutableState6;
    public final W.Z_2 mutableState7;
    public final W.Z_2 mutableState8;
    public final W.Z_2 mutableState9;
    public final W.Z_2 mutableState10;
    public final W.Z_2 mutableState11;
    public final W.Z_2 mutableState12;
    public final W.Z_2 mutableState13;
    public final W.Z_2 mutableState14;
    public final W.Z_2 mutableState15;
    public final W.Z_2 mutableState16;
    public final W.Z_2 mutableState17;
    public final TemplateState templateState5;
    public final TemplateState templateState6;
    public final W.Z_2 mutableState18;
    public final Document document;
    public final IdentityHashMap identityHashMap;

    public SelectionGestureHandler(
            W.Z_2 mutableState,
            W.Z_2 mutableState2,
            W.Z_2 mutableState3,
            W.Z_2 mutableState4,
            W.Z_2 mutableState5,
            W.Z_2 mutableState6,
            W.Z_2 mutableState7,
            W.Z_2 mutableState8,
            W.Z_2 mutableState9,
            W.Z_2 mutableState10,
            W.Z_2 mutableState11,
            W.Z_2 mutableState12,
            W.Z_2 mutableState13,
            W.Z_2 mutableState14,
            W.Z_2 mutableState15,
            W.Z_2 mutableState16,
            W.Z_2 mutableState17,
            W.Z_2 mutableState18,
            Document document,
            j1.d_2 density,
            IdentityHashMap identityHashMap,
            NoteEditor noteEditor,
            TemplateState templateState,
            TemplateState templateState2,
            TemplateState templateState3,
            TemplateState templateState4,
            TemplateState templateState5,
            TemplateState templateState6,
            ConversationStore actionContext
    ) {
        this.editor = noteEditor;
        this.density = density;
        this.$lassoPoints$delegate = mutableState;
        this.$lassoSelection$delegate = mutableState2;
        this.$dragStart$delegate = mutableState3;
        this.$dragEnd$delegate = mutableState4;
        this.$content = actionContext;
        this.$model$delegate = mutableState5;
        this.templateState = templateState;
        this.templateState2 = templateState2;
        this.templateState3 = templateState3;
        this.templateState4 = templateState4;
        this.mutableState6 = mutableState6;
        this.mutableState7 = mutableState7;
        this.mutableState8 = mutableState8;
        this.mutableState9 = mutableState9;
        this.mutableState10 = mutableState10;
        this.mutableState11 = mutableState11;
        this.mutableState12 = mutableState12;
        this.mutableState13 = mutableState13;
        this.mutableState14 = mutableState14;
        this.mutableState15 = mutableState15;
        this.mutableState16 = mutableState16;
        this.mutableState17 = mutableState17;
        this.templateState5 = templateState5;
        this.templateState6 = templateState6;
        this.mutableState18 = mutableState18;
        this.document = document;
        this.identityHashMap = identityHashMap;
    }

    @Override
    public final Object a() {
        NoteEditor noteEditor = this.editor;
        boolean loading = noteEditor.getLoading();
        PageLayout pageLayout = noteEditor.canvasState;
        if (loading) {
            W.Z_2 lassoPoints = this.$lassoPoints$delegate;
            // The point list comes from the stroke points combined by G2.o_2.k1, and each element
            // holds an s0.a_2 offset.
            ArrayList plus = G2.o_2.k1((List) lassoPoints.getValue(), G2.p_2.E0(G2.o_2.Y0((List) lassoPoints.getValue())));
            ArrayList arrayList5 = new ArrayList(G2.q_2.K0(plus, 10));
            int size = plus.size();
            int i = 0;
            while (i < size) {
                Object item = plus.get(i);
                i++;
                // Offsets pack x in the high and y in the low 32 bits.
                long packed = ((s0.a_2) item).a;
                arrayList5.add(new Point2(Float.intBitsToFloat((int) (packed >> 32)),
                        Float.intBitsToFloat((int) (packed & 0xffffffffL))));
            }
            // The second argument is density.t(24). A null result leaves the stroke in lassoPoints
            // and only shows a hint.
            if (AiReplyParserKt.findClosedShapeBounds(arrayList5, this.density.t(24)) != null) {
                W.Z_2 mutableState = this.$lassoSelection$delegate;
                mutableState.setValue(G2.o_2.k1((List) mutableState.getValue(),
                        G5.b_2.b0(G2.o_2.l1((List) lassoPoints.getValue(), G2.o_2.X0((List) lassoPoints.getValue())))));
                lassoPoints.setValue(G2.w_2.b);
            } else {
                noteEditor.setClipboardText("圈选区域太小，请围住要引用的内容");
            }
        } else {
            W.Z_2 mutableState2 = this.$dragStart$delegate;
            s0.a_2 dragStart = (s0.a_2) mutableState2.getValue();
            W.Z_2 mutableState3 = this.$dragEnd$delegate;
            s0.a_2 dragEnd = (s0.a_2) mutableState3.getValue();
            // Both endpoints are cleared before any check, so a drag that is too short or rejected
            // leaves no stale endpoints for the next gesture.
            mutableState2.setValue(null);
            mutableState3.setValue(null);
            // Minimum drag distance on both axes before a rectangle counts as a selection.
            int i = noteEditor.getLoading() ? 8 : 80;
            if (dragStart != null && dragEnd != null) {
                long start = dragStart.a;
                long end = dragEnd.a;
                int startXBits = (int) (start >> 32);
                float startX = Float.intBitsToFloat(startXBits);
                int endXBits = (int) (end >> 32);
                float threshold = i;
                // Both axes must pass the threshold. With 80, a drag from (100,100) to (150,300)
                // moves only 50 in x, so it is ignored and clearLoading is not called.
                if (Math.abs(startX - Float.intBitsToFloat(endXBits)) > threshold) {
                    int startYBits = (int) (start & 0xffffffffL);
                    float startY = Float.intBitsToFloat(startYBits);
                    int endYBits = (int) (0xffffffffL & end);
                    if (Math.abs(startY - Float.intBitsToFloat(endYBits)) > threshold) {
                        // The corners are converted from screen to content coordinates first, so
                        // the page lookup follows content position rather than screen position.
                        Point2 startPoint = pageLayout.screenToContent(new Point2(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(startYBits)));
                        Point2 endPoint = pageLayout.screenToContent(new Point2(Float.intBitsToFloat(endXBits), Float.intBitsToFloat(endYBits)));
                        double x = startPoint.x;
                        double y = startPoint.y;
                        double x2 = endPoint.x;
                        double y2 = endPoint.y;
                        // The rectangle is normalized to its top-left corner and size. A drag from
                        // (300,400) to (100,150) gives origin (100,150) and size 200 by 250, the
                        // same as the opposite drag.
                        double dMin = Math.min(x, x2);
                        double dMin2 = Math.min(y, y2);
                        double dAbs = Math.abs(x2 - x);
                        double dAbs2 = Math.abs(y2 - y);
                        boolean zLoading = noteEditor.getLoading();
                        Integer startPage = pageLayout.pageIndexAt(startPoint);
                        Integer endPage = pageLayout.pageIndexAt(endPoint);
                        // In loading mode both corners must lie on the same page. A corner where
                        // pageIndexAt returns null, or corners on different pages, give a hint,
                        // clear loading and return.
                        if (zLoading && (startPage == null || endPage == null || startPage.intValue() != endPage.intValue())) {
                            noteEditor.setClipboardText("请在同一页内框选笔记或图片题目");
                            noteEditor.clearLoading();
                            return kotlin.Unit.INSTANCE;
                        }
                        int pageIndex;
                        if (zLoading) {
                            U2.j_2.c(startPage);
                            pageIndex = startPage;
                        } else {
                            // Otherwise the page is the one under the rectangle's centre,
                            // (200,275) in the example above. It falls back to currentPageIndex()
                            // when pageIndexAt returns null there.
                            Integer centerPage = pageLayout.pageIndexAt(new Point2(dAbs / 2.0d + dMin, dAbs2 / 2.0d + dMin2));
                            if (centerPage == null) {
                                pageIndex = pageLayout.currentPageIndex();
                            } else {
                                pageIndex = centerPage;
                            }
                        }
                        int clampedIndex = Q.c_2.o(pageIndex, 0, G2.p_2.B0(pageLayout.document.pages));
                        ItemGroup page = (ItemGroup) pageLayout.document.pages.get(clampedIndex);
                        Iterable items = page.items;
                        double width = page.width;
                        double height = page.height;
                        ArrayList arrayList = new ArrayList();
                        // Collects every LessonItem on the chosen page. G2.o_2.Y0 picks one of
                        // them, and that choice decides both the replace hint and the item bounds
                        // below.
                        for (Object obj2 : items) {
                            if (obj2 instanceof LessonItem) {
                                arrayList.add(obj2);
                            }
                        }
                        LessonItem lessonItem = (LessonItem) G2.o_2.Y0(arrayList);
                        // Outside loading mode, a page that already holds a LessonItem is left
                        // unchanged, and the hint points to replacing it from the card instead.
                        if (lessonItem != null && !zLoading) {
                            noteEditor.setClipboardText("此页已有教具，请从卡片的「更多」选择替换");
                        } else {
                            // The content-space corners are mapped into the page's local space and
                            // then normalized again, as in the content step.
                            Point2 pointY = pageLayout.toPageLocal(clampedIndex, new Point2(dMin, dMin2));
                            Point2 pointY2 = pageLayout.toPageLocal(clampedIndex, new Point2(dMin + dAbs, dMin2 + dAbs2));
                            double x3 = pointY.x;
                            double y3 = pointY.y;
                            double x4 = pointY2.x;
                            double y4 = pointY2.y;
                            double dMin3 = Math.min(x3, x4);
                            double dMin4 = Math.min(y3, y4);
                            double dAbs3 = Math.abs(x4 - x3);
                            double dAbs4 = Math.abs(y4 - y3);
                            Rect2 pageBounds = pageLayout.getPageBounds(page);
                            Rect2 selectionRect;
                            // Loading mode passes each edge to Q.c_2.m with the limits from
                            // getPageBounds(page). It rebuilds the rectangle from the minimum and
                            // the absolute difference of the results, so swapped edges still give
                            // a non-negative size. The other mode uses the page's width and height
                            // with 60.0 instead.
                            if (zLoading) {
                                double left = Q.c_2.m(dMin3, pageBounds.x, pageBounds.right());
                                double top = Q.c_2.m(dMin4, pageBounds.y, pageBounds.bottom());
                                double right = Q.c_2.m(dMin3 + dAbs3, pageBounds.x, pageBounds.right());
                                double bottom = Q.c_2.m(dMin4 + dAbs4, pageBounds.y, pageBounds.bottom());
                                selectionRect = new Rect2(Math.min(left, right), Math.min(top, bottom), Math.abs(right - left),
                                        Math.abs(bottom - top));
                            } else {
                                double left = Q.c_2.m(dMin3, 0.0d, width - 60.0d);
                                double top = Q.c_2.m(dMin4, 0.0d, height - 60.0d);
                                selectionRect = new Rect2(left, top, Q.c_2.m(dAbs3, 60.0d, width - left), Q.c_2.m(dAbs4, 60.0d, height - top));
                            }
                            // A rectangle with zero width or height is rejected with a hint, and
                            // nothing is applied.
                            if (selectionRect.width > 0.0d && selectionRect.height > 0.0d) {
                                Rect2 itemBounds;
                                // lessonItem can be non-null here only in loading mode, because
                                // the other mode took the hint branch above. In that case the
                                // item's own rect is used; otherwise the selection goes through
                                // clampSelectionToBounds with the page width and height.
                                if (lessonItem == null || (itemBounds = lessonItem.rect) == null) {
                                    itemBounds = AiReplyParserKt.clampSelectionToBounds(selectionRect, width, height);
                                }
                                // Passes every state holder along with the page, the item bounds,
                                // the selection rectangle and the loading flag.
                                AiReplyParserKt.applyEditorState(this.$content, this.$model$delegate, this.templateState, this.templateState2, this.templateState3, this.templateState4, this.mutableState6, this.mutableState7, this.mutableState8, this.mutableState9, this.mutableState10, this.mutableState11, this.mutableState12, this.mutableState13, this.mutableState14, this.mutableState15, this.mutableState16, this.mutableState17, this.templateState5, this.templateState6, this.mutableState18, this.document, noteEditor, this.identityHashMap,
                                        page, itemBounds, selectionRect, zLoading, null);
                            } else {
                                noteEditor.setClipboardText("请在笔记页面内框选内容");
                            }
                        }
                        // Reached after every drag that passed the threshold, including the hint
                        // branches, so loading ends whether or not a selection was applied.
                        noteEditor.clearLoading();
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
