package app.canvas;

import androidx.compose.runtime.MutableState;
import app.editor.PageLayout;
import app.editor2.NoteEditor;
import app.geometry.Point2;
import app.geometry.Rect2;

/**
 * A lesson block's move drag (LessonPointerHandler's onDrag): the working rect in draft moves by the drag, turned from
 * screen pixels into the page's units, and the moved rect is shown through the focus state. The time of the last move
 * is kept in the timer holder.
 */
public final class CaptureHandler implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final U2.t_2 timer;
    public final NoteEditor editor;
    public final int pageIndex;
    public final U2.u_2 draft;
    public final U2.u_2 start;
    public final MutableState focusState;

    public CaptureHandler(U2.t_2 timer, NoteEditor editor, int pageIndex, U2.u_2 draft, U2.u_2 start, MutableState focusState) {
        this.timer = timer;
        this.editor = editor;
        this.pageIndex = pageIndex;
        this.draft = draft;
        this.start = start;
        this.focusState = focusState;
    }

    @Override
    public Object invoke(Object change, Object dragAmount) {
        long packed = dragAmount instanceof s0.a_2 ? ((s0.a_2) dragAmount).a : ((Number) dragAmount).longValue();
        float dx = Float.intBitsToFloat((int) (packed >> 32));
        float dy = Float.intBitsToFloat((int) packed);
        PageLayout layout = editor.canvasState;
        Point2 origin = layout.contentToPageLocal(pageIndex, layout.screenToContent(new Point2(0.0d, 0.0d)));
        Point2 moved = layout.contentToPageLocal(pageIndex, layout.screenToContent(new Point2(dx, dy)));
        Rect2 rect = (Rect2) draft.b;
        draft.b = new Rect2(rect.x + moved.x - origin.x, rect.y + moved.y - origin.y, rect.width, rect.height);
        timer.b = android.os.SystemClock.uptimeMillis();
        focusState.setValue(draft.b);
        return kotlin.Unit.INSTANCE;
    }
}
