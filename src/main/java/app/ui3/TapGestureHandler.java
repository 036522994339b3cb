/*
 * Pointer-input handler that starts one of two q.c1_2.e gesture waits, chosen by classId. Both
 * waits act on the same tapState.
 */
package app.ui3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.editor2.StateCallback;
import app.editor2.StateSetter;

public final class TapGestureHandler implements PointerInputEventHandler {
    public final int classId;
    public final W.Z_2 tapState;

    public TapGestureHandler(W.Z_2 mutableState, int i) {
        this.classId = i;
        this.tapState = mutableState;
    }

    @Override
    public final Object invoke(G0.C_2 awaitPointerEventScope, J2.c_2 continuation) {
        switch (this.classId) {
            case 0:
                // classId 0 passes a StateCallback with id 11 in the first callback slot and
                // leaves the other two null.
                Object awaitGesture = q.c1_2.e(awaitPointerEventScope, new StateCallback(this.tapState, 11), null, null, continuation, 14);
                return awaitGesture == K2.a_2.COROUTINE_SUSPENDED ? awaitGesture : kotlin.Unit.INSTANCE;
            // Any other classId passes a StateSetter with id 0 in the third slot instead and
            // leaves the first two null.
            default:
                Object awaitGesture2 = q.c1_2.e(awaitPointerEventScope, null, null, new StateSetter(this.tapState, 0), continuation, 7);
                // As in the first branch, a suspended result is passed back so the gesture wait
                // can resume; otherwise the handler finishes with Unit.
                return awaitGesture2 == K2.a_2.COROUTINE_SUSPENDED ? awaitGesture2 : kotlin.Unit.INSTANCE;
        }
    }
}
