package app.canvas;

import androidx.compose.runtime.MutableState;
import app.editor.PageLayout;
import app.editor2.NoteEditor;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.lesson.PointerCallbacks;

/**
 * A lesson block's handle drag on a page (PointerInputHandler's onDrag): the drag so far, turned from screen pixels
 * into the page's units, is added up in the start holder's rect's terms, the callbacks give the new rect, which goes
 * to the draft holder and is shown through the drag state. The time of the last step is kept in the timer holder.
 */
public final class DispatchingLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final U2.t_2 timer;
    public final NoteEditor editor;
    public final int pageIndex;
    public final U2.u_2 draft;
    public final U2.u_2 start;
    public final PointerCallbacks callbacks;
    public final MutableState dragState;
    private double dx;
    private double dy;

    public DispatchingLambda(U2.t_2 timer, NoteEditor editor, int pageIndex, U2.u_2 draft, U2.u_2 start,
            PointerCallbacks callbacks, MutableState dragState) {
        this.timer = timer;
        this.editor = editor;
        this.pageIndex = pageIndex;
        this.draft = draft;
        this.start = start;
        this.callbacks = callbacks;
        this.dragState = dragState;
    }

    @Override
    public Object invoke(Object change, Object dragAmount) {
        long packed = dragAmount instanceof s0.a_2 ? ((s0.a_2) dragAmount).a : ((Number) dragAmount).longValue();
        PageLayout layout = editor.canvasState;
        Point2 origin = layout.contentToPageLocal(pageIndex, layout.screenToContent(new Point2(0.0d, 0.0d)));
        Point2 moved = layout.contentToPageLocal(pageIndex, layout.screenToContent(
                new Point2(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed))));
        dx += moved.x - origin.x;
        dy += moved.y - origin.y;
        draft.b = callbacks.dragged((Rect2) start.b, dx, dy);
        timer.b = android.os.SystemClock.uptimeMillis();
        dragState.setValue(draft.b);
        return kotlin.Unit.INSTANCE;
    }
}
