package app.editor2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The pointer handler of DrawerKt's titled text field (kind 0) and of the settings screen (kind 1): a tap on the
 * content area clears focus.
 */
public final class FocusClearingHandler implements PointerInputEventHandler {
    public final r0.l_2 focusManager;
    public final int kind;

    public FocusClearingHandler(r0.l_2 focusManager, int kind) {
        this.focusManager = focusManager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(G0.C_2 scope, J2.c_2 continuation) {
        T2.c_2 onTap = position -> {
            r0.l_2.a(focusManager);
            return kotlin.Unit.INSTANCE;
        };
        Object result = q.c1_2.e(scope, null, null, onTap, continuation, 7);
        return result == K2.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
