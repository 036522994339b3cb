/*
 * Installs a pointer-input handler that passes q.I_2.f a DragUpdateAction built from its captured
 * bounds and stores, which then receives the drag updates.
 */
package app.lesson;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import G0.PointerInputScope;
import J2.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DragPointerHandler implements PointerInputEventHandler {
    public final ConversationStore boundsState;
    public final float minValue;
    public final float maxValue;
    public final j1.d_2 density;
    public final float offsetLowerBound;
    public final float offsetUpperBound;
    public final ConversationStore anchorState;

    public DragPointerHandler(ConversationStore boundsState, float minValue, float maxValue, j1.d_2 density, float offsetLowerBound, float offsetUpperBound, ConversationStore anchorState) {
        this.boundsState = boundsState;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.density = density;
        this.offsetLowerBound = offsetLowerBound;
        this.offsetUpperBound = offsetUpperBound;
        this.anchorState = anchorState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // The roles shift here: boundsState becomes the action's anchorState, whose panel size
        // changes, and anchorState becomes its modeStore, which is read only for the floating
        // check.
        Object result = q.I_2.f(pointerInputScope, null, null, new DragUpdateAction(this.boundsState, this.minValue, this.maxValue, this.density, this.offsetLowerBound, this.offsetUpperBound, this.anchorState), continuation, 7);
        // A COROUTINE_SUSPENDED result is returned as is so the caller can resume later; any other
        // result is replaced by Unit.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return result;
    }
}
