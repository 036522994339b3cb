/*
 * Turns the user's lasso strokes into a selection on one note page and hands it to the editor. It
 * collects the finished point lists plus the in-progress one and maps every point from screen to
 * content to page coordinates. It then requires that all points fall on a single page and that
 * every stroke forms a closed shape. The union of the shape bounds, clamped to the page, becomes
 * the selection rectangle. That rectangle goes to applyEditorState with the page, a tool rectangle
 * and the page-local strokes, after which both point states are cleared. Each failed check instead
 * shows a fixed message through setClipboardText and applies nothing.
 */
package app.lesson;

import androidx.compose.runtime.MutableState;
import app.editor2.NoteEditor;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import app.util.MathUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.collections.ListUtils2;
import functions.Callback;

public final class LassoSelectHandler implements Callback {
    public final NoteEditor toolHost;
    public final Document pageList;
    public final ConversationStore noteStore;
    /**
     * Holds a list of finished point lists, one per stroke.
     */
    public final MutableState selectedItems;
    /**
     * Holds the single point list still being drawn; it only joins the selection once it has three
     * or more points.
     */
    public final MutableState selectedPages;
    public final MutableState highlightState;
    public final TemplateState zoomState;
    public final TemplateState scrollState;
    public final TemplateState cropState;
    public final TemplateState cursorState;
    public final MutableState pageIndexState;
    public final MutableState textState;
    public final MutableState eraserState;
    public final MutableState imageState;
    public final MutableState lassoState;
    public final MutableState shapeState;
    public final MutableState colorState;
    public final MutableState widthState;
    public final MutableState sizeState;
    public final MutableState opacityState;
    public final MutableState activeToolState;
    public final MutableState undoState;
    public final TemplateState redoState;
    public final TemplateState layerState;
    public final MutableState dirtyState;
    /**
     * Identity-keyed cache passed through unchanged to applyEditorState.
     */
    public final IdentityHashMap itemCache;

    public LassoSelectHandler(NoteEditor toolHost, Document pageList, ConversationStore noteStore, MutableState selectedItems, MutableState selectedPages, MutableState highlightState, TemplateState zoomState, TemplateState scrollState, TemplateState cropState, TemplateState cursorState, MutableState pageIndexState, MutableState textState, MutableState eraserState, MutableState imageState, MutableState lassoState, MutableState shapeState, MutableState colorState, MutableState widthState, MutableState sizeState, MutableState opacityState, MutableState activeToolState, MutableState undoState, TemplateState redoState, TemplateState layerState, MutableState dirtyState, IdentityHashMap itemCache) {
        this.toolHost = toolHost;
        this.pageList = pageList;
        this.noteStore = noteStore;
        this.selectedItems = selectedItems;
        this.selectedPages = selectedPages;
        this.highlightState = highlightState;
        this.zoomState = zoomState;
        this.scrollState = scrollState;
        this.cropState = cropState;
        this.cursorState = cursorState;
        this.pageIndexState = pageIndexState;
        this.textState = textState;
        this.eraserState = eraserState;
        this.imageState = imageState;
        this.lassoState = lassoState;
        this.shapeState = shapeState;
        this.colorState = colorState;
        this.widthState = widthState;
        this.sizeState = sizeState;
        this.opacityState = opacityState;
        this.activeToolState = activeToolState;
        this.undoState = undoState;
        this.redoState = redoState;
        this.layerState = layerState;
        this.dirtyState = dirtyState;
        this.itemCache = itemCache;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument may be null; it only matters at the end, where a null host skips
        // appendDraft.
        PluginHost pluginHost = (PluginHost) obj;
        MutableState mutableState = this.selectedItems;
        List list = (List) mutableState.getValue();
        MutableState mutableState2 = this.selectedPages;
        List list2 = (List) mutableState2.getValue();
        // With fewer than three points the in-progress list is dropped, so a tap or short drag
        // adds nothing and orEmpty contributes no extra stroke.
        List list3 = list2.size() >= 3 ? list2 : null;
        ArrayList arrayList = null;
        // An open stroke with at least three points counts as a lasso, minus its last point
        List closedInks2 = ListUtils2.plus(list, CollectionUtils.orEmpty(list3 != null ? Collections.singletonList(ListUtils2.minusElement(list3, ListUtils2.lastOrNull(list3))) : arrayList));
        boolean isEmpty = closedInks2.isEmpty();
        NoteEditor noteEditor = this.toolHost;
        // With no strokes at all, only a prompt is shown and no state changes.
        if (isEmpty) {
            noteEditor.setClipboardText("请先圈出至少一处内容");
        } else {
            Iterable<List<s0.a_2>> iterable = closedInks2;
            // One content-space list per stroke is kept so each stroke can be tested on its own
            // later.
            ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
            Iterator<List<s0.a_2>> it = iterable.iterator();
            while (it.hasNext()) {
                Iterable<s0.a_2> iterable2 = (List) it.next();
                ArrayList arrayList3 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable2, 10));
                for (s0.a_2 classifierRequest : iterable2) {
                    // The packed long is split by bits: the high 32 bits become the x float and
                    // the low 32 bits the y float, and screenToContent then maps the point.
                    arrayList3.add(noteEditor.canvasState.screenToContent(new Point2(Float.intBitsToFloat((int) (classifierRequest.a >> 32)), Float.intBitsToFloat((int) (classifierRequest.a & 0xFFFFFFFFL)))));
                }
                arrayList2.add(arrayList3);
            }
            // Per-stroke grouping does not matter for finding pages, so all points are flattened
            // and each one is looked up with pageIndexAt.
            List flatten = CollectionUtils2.flatten(arrayList2);
            ArrayList arrayList4 = new ArrayList(CollectionUtils2.sizeOrDefault(flatten, 10));
            Iterator it2 = flatten.iterator();
            while (it2.hasNext()) {
                Point2 point = (Point2) it2.next();
                arrayList4.add(noteEditor.canvasState.pageIndexAt(point));
            }
            List<Integer> list4 = ListUtils2.distinct(arrayList4);
            // Exactly one distinct page index is required. Strokes on pages 2 and 3 give [2, 3]
            // and fail. If every point lies off any page, the result is [null], whose size is 1
            // but whose last element is null, so it fails too.
            if (list4.size() == 1 && ListUtils2.lastOrNull(list4) != null) {
                Object lastOrNull = ListUtils2.lastOrNull(list4);
                Intrinsics.checkNotNull(lastOrNull);
                int intValue = ((Number) lastOrNull).intValue();
                ItemGroup itemGroup = (ItemGroup) this.pageList.pages.get(intValue);
                // Strokes are converted again, now into coordinates local to the chosen page and
                // still one list per stroke; this list is what applyEditorState receives.
                ArrayList arrayList5 = new ArrayList(CollectionUtils2.sizeOrDefault(arrayList2, 10));
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    Iterable<Point2> iterable3 = (List) it3.next();
                    ArrayList arrayList6 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable3, 10));
                    for (Point2 point2 : iterable3) {
                        arrayList6.add(noteEditor.canvasState.contentToPage(intValue, point2));
                    }
                    arrayList5.add(arrayList6);
                }
                List arrayList7 = new ArrayList();
                Iterator it4 = arrayList5.iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        break;
                    }
                    // Strokes that do not yield closed-shape bounds return null and are dropped
                    // here.
                    Rect2 findClosedShapeBounds = AiReplyParserKt.findClosedShapeBounds((List) it4.next(), 0.0);
                    if (findClosedShapeBounds != null) {
                        arrayList7.add(findClosedShapeBounds);
                    }
                }
                // A count mismatch means at least one stroke was not closed. For three strokes
                // with only two bounds found, the message is shown and nothing is applied.
                if (arrayList7.size() != arrayList5.size()) {
                    noteEditor.setClipboardText("圈选区域太小，请继续圈选");
                } else {
                    Rect2 pageBounds = noteEditor.canvasState.getPageBounds(itemGroup);
                    Iterator it5 = arrayList7.iterator();
                    if (!it5.hasNext()) {
                        // Not reachable here: the bounds list has as many entries as there are
                        // strokes, and the empty case returned earlier.
                        throw new NoSuchElementException();
                    }
                    // The four loops below build the union of all bounds: the smallest left and
                    // top and the largest right and bottom, each clamped into the page bounds.
                    double d = ((Rect2) it5.next()).left;
                    while (it5.hasNext()) {
                        d = Math.min(d, ((Rect2) it5.next()).left);
                    }
                    double clamp = MathUtils.clamp(d, pageBounds.left, pageBounds.right());
                    Iterator it6 = arrayList7.iterator();
                    if (!it6.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    double d2 = ((Rect2) it6.next()).top;
                    while (it6.hasNext()) {
                        d2 = Math.min(d2, ((Rect2) it6.next()).top);
                    }
                    double clamp2 = MathUtils.clamp(d2, pageBounds.top, pageBounds.bottom());
                    Iterator it7 = arrayList7.iterator();
                    if (!it7.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    double right = ((Rect2) it7.next()).right();
                    while (it7.hasNext()) {
                        right = Math.max(right, ((Rect2) it7.next()).right());
                    }
                    double clamp3 = MathUtils.clamp(right, pageBounds.left, pageBounds.right());
                    Iterator it8 = arrayList7.iterator();
                    if (!it8.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    double bottom = ((Rect2) it8.next()).bottom();
                    double d3 = clamp;
                    double d4 = clamp2;
                    while (it8.hasNext()) {
                        bottom = Math.max(bottom, ((Rect2) it8.next()).bottom());
                    }
                    double clamp4 = MathUtils.clamp(bottom, pageBounds.top, pageBounds.bottom());
                    double width;
                    double height;
                    // Min and abs keep the rectangle normalised. Example with page bounds 0..800
                    // wide and 0..1000 high: union left 50, top 20, right 900, bottom 300 clamps
                    // right to 800 and gives left 50, top 20, width 750, height 280.
                    Rect2 rect2 = new Rect2(Math.min(d3, clamp3), Math.min(d4, clamp4), width = Math.abs(clamp3 - d3), height = Math.abs(clamp4 - d4));
                    // A zero size means the selection lay outside the page on one axis. If the
                    // union has left 850 and right 900, both clamp to 800, the width becomes 0,
                    // and the outside-page message is shown.
                    if (!(width <= 0.0 || height <= 0.0)) {
                        Iterable iterable4 = (Iterable) itemGroup.items;
                        ArrayList arrayList8 = new ArrayList();
                        Iterator it9 = iterable4.iterator();
                        while (it9.hasNext()) {
                            Object next = it9.next();
                            if (next instanceof LessonItem) {
                                arrayList8.add(next);
                            }
                        }
                        // The first LessonItem on the page supplies the tool rectangle. Only when
                        // there is none, or its rect is null, is the selection clamped to the page
                        // width and height instead.
                        LessonItem lessonItem = (LessonItem) ListUtils2.firstOrNull(arrayList8);
                        Rect2 toolRect;
                        if (lessonItem == null || (toolRect = lessonItem.rect) == null) {
                            toolRect = AiReplyParserKt.clampSelectionToBounds(rect2, itemGroup.width, itemGroup.height);
                        }
                        ConversationStore conversationStore = this.noteStore;
                        MutableState mutableState3 = this.highlightState;
                        TemplateState templateState = this.zoomState;
                        TemplateState templateState2 = this.scrollState;
                        TemplateState templateState3 = this.cropState;
                        TemplateState templateState4 = this.cursorState;
                        MutableState mutableState4 = this.pageIndexState;
                        MutableState mutableState5 = this.textState;
                        MutableState mutableState6 = this.eraserState;
                        MutableState mutableState7 = this.imageState;
                        MutableState mutableState8 = this.lassoState;
                        MutableState mutableState9 = this.shapeState;
                        MutableState mutableState10 = this.colorState;
                        MutableState mutableState11 = this.widthState;
                        MutableState mutableState12 = this.sizeState;
                        MutableState mutableState13 = this.opacityState;
                        MutableState mutableState14 = this.activeToolState;
                        MutableState mutableState15 = this.undoState;
                        TemplateState templateState5 = this.redoState;
                        TemplateState templateState6 = this.layerState;
                        MutableState mutableState16 = this.dirtyState;
                        Document document = this.pageList;
                        // Receives the shared editor states, the page, the tool rectangle, the
                        // selection rectangle, the flag true and the page-local strokes.
                        AiReplyParserKt.applyEditorState(conversationStore, mutableState3, templateState, templateState2, templateState3, templateState4, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, mutableState14, mutableState15, templateState5, templateState6, mutableState16, document, noteEditor, this.itemCache, itemGroup, toolRect, rect2, true, arrayList5);
                        // Both point states are emptied only after the selection has been applied,
                        // so the next lasso starts from nothing.
                        mutableState2.setValue(EmptyList.INSTANCE);
                        mutableState.setValue(EmptyList.INSTANCE);
                        noteEditor.clearLoading();
                        // This read comes after applyEditorState, so it sees any value that call
                        // set. A draft is appended only when the active tool state holds a
                        // snapshot and a host was passed.
                        if (((LessonContentSnapshot) mutableState14.getValue()) != null && pluginHost != null) {
                            this.noteStore.appendDraft(pluginHost);
                        }
                    } else {
                        noteEditor.setClipboardText("请在笔记页面内圈选内容");
                    }
                }
            } else {
                // Reached when the points span several pages or lie on none.
                noteEditor.setClipboardText("请在同一页内圈选多处内容");
            }
        }
        return Unit.INSTANCE;
    }
}
