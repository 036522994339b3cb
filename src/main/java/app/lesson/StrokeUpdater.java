/*
 * Adds a finished ink stroke to a lesson item on the note editor. e appends the stroke to the
 * item's annotations, keeps the first viewport as the item's meta, marks the document dirty and
 * requests a redraw. Variant 0 also pushes an InkStep that holds the list before and after the
 * stroke.
 */
package app.lesson;

import app.editor2.NoteEditor;
import app.notes.model.InkStroke;
import app.notes.model.LessonItem;
import app.notes.model.Viewport;

public final class StrokeUpdater implements T2.e_2 {
    public final int variant;
    public final NoteEditor canvas;
    public final LessonItem layer;

    public StrokeUpdater(NoteEditor editor, LessonItem item, int variant) {
        this.variant = variant;
        this.canvas = editor;
        this.layer = item;
    }

    @Override
    public final Object e(Object stroke, Object viewport) {
        switch (this.variant) {
            case 0: {
                NoteEditor editor = this.canvas;
                LessonItem target = this.layer;
                InkStroke inkStroke = (InkStroke) stroke;
                Viewport vp = (Viewport) viewport;
                U2.j_2.f("stroke", inkStroke);
                U2.j_2.f("viewport", vp);
                // getClass on a null editor throws NullPointerException before any change is made.
                editor.getClass();
                U2.j_2.f("item", target);
                // meta is written only while null, so the first stroke's viewport stays even when
                // later strokes bring another one.
                if (target.meta == null) {
                    target.meta = vp;
                }
                // The step is built before annotations is reassigned, so before is the list
                // without the new stroke; after comes from a separate l1 call on the same inputs.
                editor.undoStack.push(new InkStep(editor, target, target.annotations, G2.o_2.l1(target.annotations, inkStroke)));
                target.annotations = G2.o_2.l1(target.annotations, inkStroke);
                // The step is offered by the toolbar's undo.
                editor.notifyChanged();
                // The redraw is requested after the list changes, and postInvalidateOnAnimation
                // schedules it for the next animation frame.
                editor.canvasState.document.dirty = true;
                editor.invalidateCanvas();
                editor.view.postInvalidateOnAnimation();
                break;
            }
            // Same path as variant 0, but no InkStep is pushed.
            default: {
                NoteEditor editor = this.canvas;
                LessonItem target = this.layer;
                InkStroke inkStroke = (InkStroke) stroke;
                Viewport vp = (Viewport) viewport;
                U2.j_2.f("stroke", inkStroke);
                U2.j_2.f("viewport", vp);
                editor.getClass();
                if (target.meta == null) {
                    target.meta = vp;
                }
                target.annotations = G2.o_2.l1(target.annotations, inkStroke);
                editor.canvasState.document.dirty = true;
                editor.invalidateCanvas();
                editor.view.postInvalidateOnAnimation();
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A stroke over a lesson block as one undoable step: undo puts back the block's ink before it, redo after it. */
    static final class InkStep implements app.undo.UndoCommand {
        final NoteEditor editor;
        final LessonItem item;
        final java.util.List before;
        final java.util.List after;

        InkStep(NoteEditor editor, LessonItem item, java.util.List before, java.util.List after) {
            this.editor = editor;
            this.item = item;
            this.before = before;
            this.after = after;
        }

        @Override
        public void undo() {
            // Each undo or redo builds a new ListUpdateAction with variant 0 for this editor and
            // item, and passes it the stored list.
            new ListUpdateAction(editor, item, 0).h(before);
        }

        @Override
        public void redo() {
            new ListUpdateAction(editor, item, 0).h(after);
        }
    }
}
