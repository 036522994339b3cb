package app.lesson;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.editor2.NoteEditor;
import app.geometry.Rect2;
import app.gestures.PointerHelper;
import app.notes.model.LessonItem;

/**
 * The drag bar of a lesson block on a page (ToolPanelContent): the drag, turned into the page's units, moves the
 * block's rect, shown through the selection state while it runs and given to the block when it ends
 * (DraftUpdateAction); a cancelled drag leaves the block where it was.
 */
public final class LessonDragHandler implements PointerInputEventHandler {
    /** A move keeps the rect's size. */
    private static final PointerCallbacks MOVE = (start, dx, dy) -> start.translate(dx, dy);
    public final int page;
    public final W.Z_2 selection;
    public final LessonItem lesson;
    public final NoteEditor editor;

    public LessonDragHandler(int page, W.Z_2 selection, LessonItem lesson, NoteEditor editor) {
        this.page = page;
        this.selection = selection;
        this.lesson = lesson;
        this.editor = editor;
    }

    @Override
    public final Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        U2.u_2 start = new U2.u_2(0);
        U2.u_2 draft = new U2.u_2(0);
        U2.t_2 timer = new U2.t_2();
        T2.c_2 onStart = offset -> {
            start.b = lesson.rect;
            draft.b = lesson.rect;
            return F2.o_2.a;
        };
        Object result = PointerHelper.detectDrag(scope, onStart, new DraftUpdateAction(draft, lesson, editor, selection, 0),
                new StateSetter(selection, 18), new app.canvas.DispatchingLambda(timer, editor, page, draft, start, MOVE, selection),
                continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
