/*
 * Closes an item's menu and then changes one lesson item through the note editor, picking the
 * change by an int tag. Tag 0 replaces the item's annotations with a copied list, 1 toggles
 * stopped, and any other value sets collapsed. Each change then marks the editor's document dirty,
 * refreshes its UI state and requests a redraw, in that order.
 */
package app.lesson;

import U2.Intrinsics;
import app.collections.ListUtils2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.editor2.NoteEditor;
import functions.Action;
import app.notes.model.LessonItem;

public final class ItemUpdater implements Action {
    /**
     * Variant tag read in invoke. The three-argument constructor fixes it at 0.
     */
    public final /* synthetic */ int $onVisibilityChange;
    public final /* synthetic */ NoteEditor $editor;
    public final /* synthetic */ LessonItem $item;
    public final /* synthetic */ MutableState $menuVisible;

    public /* synthetic */ ItemUpdater(int i, MutableState mutableState, LessonItem lessonItem, NoteEditor noteEditor) {
        this.$onVisibilityChange = i;
        this.$editor = noteEditor;
        this.$item = lessonItem;
        this.$menuVisible = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.$onVisibilityChange;
        NoteEditor noteEditor = this.$editor;
        LessonItem lessonItem = this.$item;
        MutableState mutableState = this.$menuVisible;
        switch (i) {
            case 0:
                // setFlag is called with false on the menu state before any item change, so the
                // menu closes even when case 0 finds nothing to do.
                AiReplyParserKt.setFlag(mutableState, false);
                // With no annotations, case 0 only closes the menu: the document is not marked
                // dirty and nothing is redrawn.
                if (!lessonItem.annotations.isEmpty()) {
                    // getClass() throws NullPointerException on a null editor, so in that case the
                    // item is left unchanged.
                    noteEditor.getClass();
                    lessonItem.annotations = ListUtils2.copyList(lessonItem.annotations);
                    // dirty is set before refreshUiState and the invalidate, so the next
                    // frame sees the flag.
                    noteEditor.canvasState.document.dirty = true;
                    noteEditor.refreshUiState();
                    noteEditor.view.postInvalidateOnAnimation();
                }
                return Unit.INSTANCE;
            case 1:
                AiReplyParserKt.setFlag(mutableState, false);
                noteEditor.getClass();
                Intrinsics.checkParameter("item", lessonItem);
                // XOR with true flips stopped, so two calls restore the original value.
                lessonItem.stopped ^= true;
                noteEditor.canvasState.document.dirty = true;
                noteEditor.refreshUiState();
                noteEditor.view.postInvalidateOnAnimation();
                return Unit.INSTANCE;
            default:
                AiReplyParserKt.setFlag(mutableState, false);
                noteEditor.getClass();
                Intrinsics.checkParameter("item", lessonItem);
                lessonItem.collapsed = true;
                noteEditor.canvasState.document.dirty = true;
                noteEditor.refreshUiState();
                noteEditor.view.postInvalidateOnAnimation();
                return Unit.INSTANCE;
        }
    }

    public /* synthetic */ ItemUpdater(LessonItem lessonItem, NoteEditor noteEditor, MutableState mutableState) {
        this.$onVisibilityChange = 0;
        this.$item = lessonItem;
        this.$editor = noteEditor;
        this.$menuVisible = mutableState;
    }
}
