package app.lesson;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.canvas.DispatchingLambda;
import app.compose.MutableState;
import app.editor2.NoteEditor;
import app.geometry.Rect2;
import app.gestures.PointerHelper;
import app.notes.model.LessonItem;
import U2.JobHolder;
import app.runtime.TimerHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * 指针输入处理器
 */
public final class PointerInputHandler implements PointerInputEventHandler {
    public final LessonItem layout;
    public final MutableState pointerState;
    public final NoteEditor scrollState;
    public final int startX;
    public final int startY;
    public final int endX;
    public final int endY;
    public final MutableState dragState;
    public final PointerCallbacks callbacks;

    public PointerInputHandler(LessonItem layout, MutableState pointerState, NoteEditor scrollState, int startX, int startY, int endX, int endY, MutableState dragState, PointerCallbacks callbacks) {
        this.layout = layout;
        this.pointerState = pointerState;
        this.scrollState = scrollState;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.dragState = dragState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // These holders are created fresh on each invocation and shared by the drag callbacks
        // below. The callbacks see each other's writes during a gesture, and nothing carries over
        // to the next run.
        final JobHolder bubbleCollector = new JobHolder(0);
        final Rect2 rect = layout.rect;
        bubbleCollector.value = rect;

        // A second holder starting from the same rect, so the two rectangles can change
        // separately.
        final JobHolder annRef = new JobHolder(0);
        annRef.value = rect;

        final TimerHolder ms = new TimerHolder();
        ms.value = 0L;

        Object result = PointerHelper.detectDrag(scope,
                new ViewportRectUpdater(bubbleCollector, pointerState, scrollState, startX, startY, endX, endY, layout, annRef, ms, dragState),
                new DraftUpdateAction(annRef, layout, scrollState, dragState, 1),
                new StateSetter((W.Z_2) dragState, 18),
                new DispatchingLambda(ms, scrollState, startX, annRef, bubbleCollector, callbacks, dragState),
                continuation
                );
        // The suspend marker must be passed up unchanged. Unit is returned only when detectDrag
        // finished without suspending.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
