/*
 * Applies a title and HTML pair either by replacing an existing lesson item on the canvas or by
 * inserting a new lesson block. With $lessonHolder present, it finds the page holding the exact
 * $item instance, swaps in a new LessonItem that keeps the old rect, annotations, flags and meta,
 * pushes an undoable ChangeCommand and marks the document dirty. Without it, it inserts a block at
 * $itemIndex, using $item's rect or a rect computed from the canvas size. $onDone runs last on
 * both paths, and only if nothing threw.
 */
package app.lesson;

import app.collections.ListUtils2;
import androidx.compose.runtime.MutableState;
import app.editor.PageLayout;
import app.editor2.NoteEditor;
import functions.Action;
import functions.BiCallback;
import functions.Callback;
import app.geometry.Rect2;
import app.notes.model.CanvasItem;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import app.text.StringUtils;
import app.undo.ChangeCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LessonItemUpdater implements BiCallback {
    public final TwoDFormulaArtifact $lessonHolder;
    public final NoteEditor $editor;
    public final LessonItem $item;
    public final ItemGroup $canvasSize;
    public final int $itemIndex;
    public final Callback $onDismiss;
    public final Action $onDone;
    public final MutableState $editingState;
    public final MutableState $selectedItemState;

    public LessonItemUpdater(TwoDFormulaArtifact chatSettings, NoteEditor noteEditor, LessonItem lessonItem, ItemGroup itemGroup, int i, Callback callback, Action action, MutableState mutableState, MutableState mutableState2) {
        this.$lessonHolder = chatSettings;
        this.$editor = noteEditor;
        this.$item = lessonItem;
        this.$canvasSize = itemGroup;
        this.$itemIndex = i;
        this.$onDismiss = callback;
        this.$onDone = action;
        this.$editingState = mutableState;
        this.$selectedItemState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((String) obj, (String) obj2);
        return kotlin.Unit.INSTANCE;
    }

    private void invoke(String title, String html) {
        LessonItem result;
        U2.j_2.f("title", title);
        U2.j_2.f("html", html);
        if (this.$lessonHolder != null) {
            NoteEditor editor = this.$editor;
            LessonItem item = this.$item;
            U2.j_2.f("item", item);
            // Replacement is attempted only with the plugin enabled and non-blank HTML of at most
            // 280,000 characters. A failed check, or an item not found on any page, leaves result
            // null and ends in the IllegalStateException below.
            if (editor.plugins.isEnabled("paperlab.lesson") && !StringUtils.isBlank(html) && html.length() <= 280000) {
                PageLayout layout = editor.canvasState;
                // Find the page whose items contain this exact item instance
                ItemGroup page = null;
                Iterator it = layout.document.pages.iterator();
                pages:
                while (it.hasNext()) {
                    ItemGroup grouped = (ItemGroup) it.next();
                    List items = grouped.items;
                    if (items != null && items.isEmpty()) {
                        continue;
                    }
                    for (Object entry : items) {
                        // Compares by identity (==), not equals, so only this exact instance
                        // matches.
                        if ((CanvasItem) entry == item) {
                            page = grouped;
                            break pages;
                        }
                    }
                }
                if (page != null) {
                    // The old list is copied before the page list is changed, so the undo command
                    // keeps the contents from before the edit.
                    List oldItems = ListUtils2.toList(page.items);
                    LessonItem newItem = new LessonItem(title, html, item.rect, item.annotations, item.collapsed, item.stopped, item.meta);
                    ArrayList newItems = ListUtils2.toMutableList(oldItems);
                    newItems.set(newItems.indexOf(item), newItem);
                    // The page's own list is cleared and refilled rather than replaced, so
                    // anything holding page.items sees the change.
                    page.items.clear();
                    page.items.addAll(newItems);
                    editor.undoStack.push(new ChangeCommand(page, oldItems, newItems));
                    PageLayout updatedLayout = editor.canvasState;
                    updatedLayout.document.dirty = true;
                    updatedLayout.refresh();
                    editor.refreshUiState();
                    editor.view.postInvalidateOnAnimation();
                    result = newItem;
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
            if (result == null) {
                throw new IllegalStateException("教具已变化，请重新打开函数编辑器");
            }
            // In editing mode the selection is rebuilt around the new item, so it no longer refers
            // to the replaced instance.
            if ((Boolean) this.$editingState.getValue()) {
                this.$selectedItemState.setValue(new F2.h_2(this.$canvasSize, result));
            }
        } else {
            double veryLargeScreenWidth = this.$canvasSize.width;
            double veryLargeScreenHeight = this.$canvasSize.height;
            // Default rect: width is the smaller of 85% of the canvas width and 1.08 times its
            // height (0.72 × 1.5), with a 3:2 aspect ratio, centred horizontally, with its top at
            // 60% of the vertical slack. Example: a 1000 × 600 canvas gives width min(850, 648) =
            // 648, height 432, x 176 and y (600 − 432) × 0.6 = 100.8.
            double preferredWidth = Math.min(veryLargeScreenWidth * 0.85d, 0.72d * veryLargeScreenHeight * 1.5d);
            Rect2 rect2 = new Rect2((veryLargeScreenWidth - preferredWidth) / 2.0d, (veryLargeScreenHeight - (preferredWidth / 1.5d)) * 0.6d, preferredWidth, preferredWidth / 1.5d);
            Rect2 bounds;
            if (this.$item == null || (bounds = this.$item.rect) == null) {
                bounds = rect2;
            }
            this.$editor.insertLessonBlock(this.$itemIndex, bounds, title, html);
            // After an insert in editing mode, editing is switched off, the selection is cleared
            // and $onDismiss is called with false.
            if ((Boolean) this.$editingState.getValue()) {
                Boolean dismissed = Boolean.FALSE;
                this.$editingState.setValue(dismissed);
                this.$selectedItemState.setValue(null);
                this.$onDismiss.invoke(dismissed);
            }
        }
        this.$onDone.invoke();
    }
}
