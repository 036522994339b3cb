/*
 * Runs drag detection on a pointer input scope for one lesson item, wiring in four callbacks that
 * share mutable holders created for each invocation. Two holders start at the item's rect, and a
 * long holder starts at zero. The same instances go to several callbacks, so what one writes
 * during a gesture the others read. The result is the suspension marker while detection waits, and
 * Unit once it has finished.
 */
package app.lesson;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.canvas.DispatchingLambda;
import androidx.compose.runtime.MutableState;
import app.editor2.NoteEditor;
import app.geometry.Rect2;
import app.gestures.PointerHelper;
import app.notes.model.LessonItem;
import U2.u_2;
import U2.t_2;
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
        // Each invoke creates fresh holders, so nothing carries over from an earlier pointer
        // scope.
        final u_2 bubbleCollector = new u_2(0);
        final Rect2 rect = layout.rect;
        bubbleCollector.b = rect;

        final u_2 annRef = new u_2(0);
        annRef.b = rect;

        final t_2 ms = new t_2();
        ms.b = 0L;

        // ViewportRectUpdater and DispatchingLambda both receive bubbleCollector, annRef and ms.
        // DraftUpdateAction receives annRef, so all three see the same rect value.
        Object result = PointerHelper.detectDrag(scope,
                new ViewportRectUpdater(bubbleCollector, (W.Z_2) pointerState, scrollState, startX, startY, endX, endY, layout, annRef, ms, (W.Z_2) dragState),
                new DraftUpdateAction(annRef, layout, scrollState, dragState, 1),
                new StateSetter((W.Z_2) dragState, 18),
                new DispatchingLambda(ms, scrollState, startX, annRef, bubbleCollector, callbacks, dragState),
                continuation
                );
        // The suspension marker is passed back so the caller can resume later; any other result
        // means detection has ended.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
