/*
 * Handles pointer input by passing four callbacks, each built over one of four shared states, to a
 * handler chosen by kind. Kind 0 calls q.I_2.e with a StateSetter, two FlagUpdateActions and an
 * S.l_2. Kinds 1 and 2 wrap a StateCallback, two FlagUpdateActions and an S.l_2 in a q.F_2 and
 * pass it to j1.a_2.n.
 */
package app.editor2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler2 implements PointerInputEventHandler {

    /**
     * A value of 0 selects q.I_2.e, 1 selects the first j1.a_2.n setup, and any other value
     * behaves like 2.
     */
    public final int kind;
    public final W.Z_2 offsetState;
    public final W.Z_2 scaleState;
    public final W.Z_2 rotationState;
    public final W.Z_2 pointerState;

    public PointerGestureHandler2(W.Z_2 mutableState, W.Z_2 mutableState2, W.Z_2 mutableState3, W.Z_2 mutableState4, int i) {
        this.kind = i;
        this.offsetState = mutableState;
        this.scaleState = mutableState2;
        this.rotationState = mutableState3;
        this.pointerState = mutableState4;
    }

    @Override
    public final Object invoke(G0.C_2 awaitPointerEventScope, J2.c_2 continuation) {
        switch (this.kind) {
            case 0: {
                Object objE = q.I_2.e(awaitPointerEventScope, new StateSetter(this.offsetState, 27), new FlagUpdateAction(this.scaleState, 1), new FlagUpdateAction(this.rotationState, 2), new S.l_2(this.pointerState, 9), continuation);
                // The suspend marker is returned unchanged so the caller can resume later. A
                // finished call's own result is dropped in favour of kotlin.Unit.INSTANCE.
                return objE == K2.a_2.COROUTINE_SUSPENDED ? objE : kotlin.Unit.INSTANCE;
            }
            case 1: {
                float f = q.I_2.a_3;
                // Kind 1 passes callback codes 1, 18, 19 and 10, and kind 2 passes 2, 20, 21 and
                // 11. The same state objects therefore get different callback behaviour per kind,
                // while the suspend handling stays the same.
                Object objN = j1.a_2.n(awaitPointerEventScope, new q.F_2(new StateCallback(this.offsetState, 1), new FlagUpdateAction(this.scaleState, 18), new FlagUpdateAction(this.rotationState, 19), new S.l_2(this.pointerState, 10), null), continuation);
                return objN == K2.a_2.COROUTINE_SUSPENDED ? objN : kotlin.Unit.INSTANCE;
            }
            default: {
                float f2 = q.I_2.a_3;
                Object objN2 = j1.a_2.n(awaitPointerEventScope, new q.F_2(new StateCallback(this.offsetState, 2), new FlagUpdateAction(this.scaleState, 20), new FlagUpdateAction(this.rotationState, 21), new S.l_2(this.pointerState, 11), null), continuation);
                return objN2 == K2.a_2.COROUTINE_SUSPENDED ? objN2 : kotlin.Unit.INSTANCE;
            }
        }
    }
}
