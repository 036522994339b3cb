package app.lesson;

import app.editor2.CanvasController;
import app.geometry.Rect2;
import app.notes.model.LessonItem;
import app.undo.MixedCommand;

/**
 * End of a lesson item's move (kind 0) or resize (kind 1) drag: the rect the drag reached replaces
 * the item's, as one undoable change, and the preview rect in state is cleared.
 */
public final class StateResetAction implements T2.a_2 {
    public final U2.u_2 current;
    public final LessonItem item;
    public final CanvasController controller;
    public final W.Z_2 rectState;
    public final int kind;

    public StateResetAction(U2.u_2 current, LessonItem item, CanvasController controller, W.Z_2 rectState, int kind) {
        this.current = current;
        this.item = item;
        this.controller = controller;
        this.rectState = rectState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        Rect2 rect = (Rect2) current.b;
        rectState.setValue(null);
        app.document.Document document = controller.noteDocument;
        if (rect != null && !rect.equals(item.rect) && document.indexOf(item) >= 0) {
            java.util.List before = G2.o_2.w1(document.items);
            LessonItem moved = new LessonItem(item.title, item.html, rect, item.annotations, item.collapsed, item.stopped, item.meta);
            document.replace(item, G5.b_2.b0(moved));
            controller.undoStack.recordCommand(new MixedCommand(document, before, G2.o_2.w1(document.items)));
            controller.notifyChanged();
            controller.refreshState();
            // the blocks on show follow the revision state: they are composed again with the moved item
            controller.setRevision(controller.getRevision() + 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
