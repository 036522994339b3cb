/*
 * Commits an edited text item of a lesson and then leaves editing mode. The two modes run the same
 * check but differ in order: mode 0 clears editingState before the check and the call, while the
 * other mode clears it afterwards.
 */
package app.lesson;

import app.editor2.CanvasController;
import app.notes.model.LessonItem;

/**
 * editingState is set to null on every path, whether or not the text changed.
 */
public final class CommitTextAction implements T2.a_2 {
    public final int mode;
    public final U2.u_2 textRef;
    public final LessonItem item;
    public final CanvasController controller;
    public final W.Z_2 editingState;

    public CommitTextAction(U2.u_2 textRef, LessonItem item, CanvasController controller, W.Z_2 editingState,
            int mode) {
        this.mode = mode;
        this.textRef = textRef;
        this.item = item;
        this.controller = controller;
        this.editingState = editingState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                {
                    editingState.setValue(null);
                    U2.u_2 ref = this.textRef;
                    Object text = ref.b;
                    LessonItem lessonItem = item;
                    // controller.deleteTextItem runs only when U2.j_2.b finds textRef.b and
                    // item.rect not matching; the SetStateAction carries the item, the ref and
                    // mode 0.
                    if (!U2.j_2.b(text, lessonItem.rect)) {
                        SetStateAction action = new SetStateAction(lessonItem, ref, 0);
                        controller.deleteTextItem(lessonItem, action);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    U2.u_2 ref = this.textRef;
                    Object text = ref.b;
                    LessonItem lessonItem = item;
                    // Same check as mode 0, but the SetStateAction gets 1, and editingState is
                    // cleared only after the controller call.
                    if (!U2.j_2.b(text, lessonItem.rect)) {
                        SetStateAction action = new SetStateAction(lessonItem, ref, 1);
                        controller.deleteTextItem(lessonItem, action);
                    }
                    editingState.setValue(null);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
