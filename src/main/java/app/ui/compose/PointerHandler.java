/*
 * Adapts one of several pointer-input routines to the PointerInputEventHandler interface. kind
 * chooses which suspending routine runs in the given scope, and target is cast to the type that
 * routine needs. Kinds 0 to 4 have their own branch, and every other kind falls through to the
 * o.j_2 routine after the switch.
 */
package app.ui.compose;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.canvas.DragCoroutine;
import app.canvas.DragSession;
import app.canvas.ExportCallback;

public final class PointerHandler implements PointerInputEventHandler {
    public final int kind;
    /**
     * Must match kind: if the target has the wrong type, its cast throws ClassCastException when
     * invoke runs.
     */
    public final Object target;

    @Override
    public final Object invoke(G0.C_2 scope, J2.c_2 continuation) {
        // Each branch returns COROUTINE_SUSPENDED unchanged, so the suspension reaches the caller.
        // Any other result becomes kotlin.Unit.INSTANCE.
        switch (kind) {
            case 0: {
                N.B0_2 controller = (N.B0_2) target;
                // Passes the controller's A and z fields along with the scope.
                Object result = N.j0_2.n(scope, controller.A, controller.z, continuation);
                return (result
                    != K2.a_2.COROUTINE_SUSPENDED)
                    ? kotlin.Unit.INSTANCE
                    : result;
            }
            case 1: {
                // Wraps the I.g_2 target in an ActionDispatcher2 of kind 1, so each position that
                // G.b_2 delivers reaches that class's context-menu branch.
                ActionDispatcher2 suspendFn = new ActionDispatcher2(1, (I.g_2) target, I.g_2.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 0, 1);
                G.b_2 lambda = new G.b_2(suspendFn, null, 0);
                Object result = j1.a_2.n(scope, lambda, continuation);
                return result == K2.a_2.COROUTINE_SUSPENDED
                    ? result
                    : kotlin.Unit.INSTANCE;
            }
            case 2: {
                Object result = j1.a_2.n(scope, new K.c_2((K.d_2) target, null), continuation);
                return (result == K2.a_2.COROUTINE_SUSPENDED)
                    ? result
                    : kotlin.Unit.INSTANCE;
            }
            case 3: {
                G.b_2 lambda = new G.b_2((T2.c_2) target, null, 1);
                // Unlike the other kinds, this one calls Q0 on the scope itself, which must
                // therefore be a G0.T_2.
                Object result = ((G0.T_2) scope).Q0(lambda, continuation);
                return (result == K2.a_2.COROUTINE_SUSPENDED)
                    ? result
                    : kotlin.Unit.INSTANCE;
            }
            case 4: {
                DragSession session = (DragSession) target;
                // The same session goes into both the DragCoroutine and an ExportCallback whose
                // second argument is 2.
                Object result = q.c1_2.e(
                    scope,
                    null,
                    new DragCoroutine(session, null),
                    new ExportCallback(session, 2),
                    continuation,
                    3
                );
                return (result == K2.a_2.COROUTINE_SUSPENDED)
                    ? result
                    : kotlin.Unit.INSTANCE;
            }
        }
        Object result = j1.a_2.n(scope, new o.j_2((o.k_2) target, null, 0), continuation);
        return (result == K2.a_2.COROUTINE_SUSPENDED)
            ? result
            : kotlin.Unit.INSTANCE;
    }

    public PointerHandler(int param, Object value) {
        super();
        this.kind = param;
        this.target = value;
    }
}
