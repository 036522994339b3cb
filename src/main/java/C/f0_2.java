package C;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer input blocks picked by kind: kind 3 the drawer grid's zoom gesture (over its view config
 * and its setter: each gesture runs the pinch that steps the grid's cell size), kind 4 the font
 * editor field's (over the editor and the field's layout): DragTracker pans the page under a quick drag and
 * leaves other pointer events to the nodes beneath.
 */
public final class f0_2 implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public f0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(G0.C_2 scope, J2.c_2 continuation) {
        if (kind == 3) {
            kotlin.jvm.functions.Function2<Object, Object, Object> gesture = (events, c) -> app.editor2.ScaleSnapCoroutineKt.scaleSnapCoroutine(
                    (androidx.compose.ui.input.pointer.AwaitPointerEventScope) events, (androidx.compose.runtime.MutableState) first,
                    (androidx.compose.runtime.MutableState) second, (kotlin.coroutines.Continuation) c);
            Object result = j1.a_2.n(scope, gesture, continuation);
            return result == K2.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
        }
        if (kind == 4) {
            // A quick drag on the field pans the page under it; one that waits past the long-press time is the field's.
            androidx.compose.ui.platform.ViewConfiguration config = scope.getViewConfiguration();
            app.editor2.DragTracker tracker = new app.editor2.DragTracker(config.getTouchSlop(), config.getLongPressTimeoutMillis(),
                    (app.editor2.NoteEditor) first, (androidx.compose.runtime.MutableState) second);
            kotlin.jvm.functions.Function2<Object, Object, Object> gesture = (events, c) -> tracker.track(
                    (androidx.compose.ui.input.pointer.AwaitPointerEventScope) events, (kotlin.coroutines.Continuation) c);
            Object result = j1.a_2.n(scope, gesture, continuation);
            return result == K2.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
