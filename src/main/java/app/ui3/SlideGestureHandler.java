/*
 * Pointer-input handler that ties a drag gesture to two helpers. A StateUpdater with id 1 copies
 * the number held in the first state into the offset state, and a DragOffsetHandler moves the
 * offset and notifies the callback held in valueState.
 */
package app.ui3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SlideGestureHandler implements PointerInputEventHandler {
    public final float density;
    public final boolean invert;
    public final W.Z_2 offsetState;
    public final W.Z_2 textState;
    public final W.Z_2 valueState;

    public SlideGestureHandler(W.Z_2 mutableState, W.Z_2 mutableState2, float f, boolean z, W.Z_2 mutableState3) {
        this.textState = mutableState;
        this.offsetState = mutableState2;
        this.density = f;
        this.invert = z;
        this.valueState = mutableState3;
    }

    @Override
    public final Object invoke(G0.C_2 awaitPointerEventScope, J2.c_2 continuation) {
        // density becomes the drag sensitivity and invert becomes the axis flag, so a true invert
        // reads the upper 32 bits of each drag amount.
        Object awaitDrag = q.I_2.f(awaitPointerEventScope, new StateUpdater(1, this.textState, this.offsetState), null, new DragOffsetHandler(this.density, this.invert, this.valueState, this.offsetState), continuation, 6);
        // A suspended result is passed back unchanged so the coroutine can resume later; any other
        // result finishes with Unit.
        return awaitDrag == K2.a_2.COROUTINE_SUSPENDED ? awaitDrag : kotlin.Unit.INSTANCE;
    }
}
