/*
 * Installs gesture detection on a pointer input area and forwards detected gestures to a
 * KeyboardActionsHandler that shares the held FocusState.
 */
package app.editor2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import J2.Continuation;
import focus.FocusState;
import gestures.PointerUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pointer.PointerInputScope;
import kotlin.Unit;

public final class PointerHandler implements PointerInputEventHandler {
    public final int variant;
    public final FocusState gestureState;

    public PointerHandler(FocusState state, int variant) {
        this.variant = variant;
        this.gestureState = state;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Object e = PointerUtils.detectGestures(scope, null, null, new KeyboardActionsHandler(this.gestureState, 1), continuation, 7);
                // detectGestures may suspend. The COROUTINE_SUSPENDED marker is returned as is so
                // the caller suspends, and any other result is replaced by Unit.INSTANCE.
                return e != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : e;
            // Any variant other than 0 builds the handler with kind 2 instead of 1.
            default:
                Object e2 = PointerUtils.detectGestures(scope, null, null, new KeyboardActionsHandler(this.gestureState, 2), continuation, 7);
                return e2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : e2;
        }
    }
}
