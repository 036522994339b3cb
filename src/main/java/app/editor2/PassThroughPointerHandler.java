package app.editor2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Stateless, so the single INSTANCE is shared by every caller.
 */
public final class PassThroughPointerHandler implements PointerInputEventHandler {
    public static final PassThroughPointerHandler INSTANCE = new PassThroughPointerHandler();

    @Override
    public final Object invoke(G0.C_2 pointerScope, J2.c_2 continuation) {
        Y1.H0_2 gestureBlock = new Y1.H0_2(1, null);
        Object result = ((G0.T_2) pointerScope).Q0(gestureBlock, continuation);
        // The suspension marker is passed through unchanged so the caller suspends. Any finished
        // result is replaced by kotlin.Unit.INSTANCE.
        return result == K2.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
