/*
 * Callback that replaces a lesson item's annotations with the List it receives and then redraws
 * the editor. Both index values take the same steps: store the list on the item, mark the editor's
 * document dirty, invalidate the canvas and post an invalidate for the next animation frame. Index
 * 0 only adds one extra call with the item.
 */
package app.lesson;

import app.editor2.NoteEditor;
import app.notes.model.LessonItem;

import java.util.List;

public final class ListUpdateAction implements T2.c_2 {

    public final int index;

    public final NoteEditor model;
    public final LessonItem item;

    public ListUpdateAction(final NoteEditor model, final LessonItem item, final int index) {
        this.index = index;
        this.model = model;
        this.item = item;
    }

    @Override
    public final Object h(final Object p0) {
        switch (this.index) {
            case 0: {
                final NoteEditor model = this.model;
                final LessonItem item = this.item;
                final List remaining = (List)p0;
                U2.j_2.f("remaining", remaining);
                model.getClass();
                U2.j_2.f("item", item);
                item.getClass();
                // The list is stored as the same object, so later changes to it show up in the
                // item.
                item.annotations = remaining;
                // dirty is set before either redraw call, so the redraw already sees the document
                // as changed.
                model.canvasState.document.dirty = true;
                model.invalidateCanvas();
                model.view.postInvalidateOnAnimation();
                break;
            }
            default: {
                final NoteEditor model2 = this.model;
                final LessonItem item2 = this.item;
                final List remaining2 = (List)p0;
                U2.j_2.f("remaining", remaining2);
                model2.getClass();
                item2.annotations = remaining2;
                model2.canvasState.document.dirty = true;
                model2.invalidateCanvas();
                model2.view.postInvalidateOnAnimation();
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
