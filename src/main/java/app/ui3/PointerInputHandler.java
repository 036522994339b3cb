/*
 * Stateless pointer-input handler shared through INSTANCE that hands a new PointerEventsBlock of
 * kind 0 to the scope's Q0 call.
 */
package app.ui3;

import G0.PointerInputScope;
import J2.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {

    public static final PointerInputHandler INSTANCE = new PointerInputHandler();

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object objQ0 = ((G0.T_2) scope).Q0(new PointerEventsBlock(0, null), continuation);
        // Passes COROUTINE_SUSPENDED back while suspended; otherwise returns Unit.
        return objQ0 == CoroutineSingletons.COROUTINE_SUSPENDED ? objQ0 : Unit.INSTANCE;
    }
}
