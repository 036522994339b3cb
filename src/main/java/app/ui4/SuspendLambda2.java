/*
 * Runs as a coroutine body that emits enter and exit interaction events for an InteractiveNode. e
 * builds a fresh copy through m with the same owner and runs p on it with Unit. p checks and
 * updates the node's activeEnter, so each exit references the enter it closes. Events are emitted
 * in tasks launched on the node's coroutine scope, and p does not wait for them.
 */
package app.ui4;

import e3.CoroutineLauncher;
import a.ErrorLogger;
import interaction.EnterEvent;
import interaction.ExitEvent;
import interaction.InteractionSink;
import tasks.EmitTask;

// mode 0 emits an enter event for the owner, any other mode emits the matching exit event.
public final class SuspendLambda2 extends L2.i_2 implements T2.e_2 {
    /**
     * m maps any nonzero mode to 1, so copies only ever carry 0 or 1.
     */
    public final int mode;
    public final InteractiveNode owner;

    public SuspendLambda2(InteractiveNode owner, J2.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        e3.u_2 scope = (e3.u_2) obj;
        J2.c_2 continuation = (J2.c_2) obj2;
        // Both branches do the same work; the mode matters only inside m and p.
        switch (this.mode) {
            case 0: {
                SuspendLambda2 lambda = (SuspendLambda2) m(continuation, scope);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                lambda.p(unit);
                return unit;
            }
            default: {
                SuspendLambda2 lambda = (SuspendLambda2) m(continuation, scope);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                lambda.p(unit);
                return unit;
            }
        }
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object obj) {
        switch (this.mode) {
            case 0:
                return new SuspendLambda2(this.owner, continuation, 0);
            default:
                return new SuspendLambda2(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object p(Object obj) {
        InteractiveNode node = this.owner;
        switch (this.mode) {
            case 0: {
                Object suspended = K2.a_2.COROUTINE_SUSPENDED;
                ErrorLogger.rethrowFailure(obj);
                // An enter is created only when none is active, so repeated calls do not stack
                // enters. It is stored in activeEnter even without a sink, so a later exit still
                // clears it.
                if (node.activeEnter == null) {
                    EnterEvent enter = new EnterEvent();
                    InteractionSink sink = node.interactions;
                    if (sink != null) {
                        CoroutineLauncher.launch(node.coroutineScope(), null, new EmitTask(sink, enter, null, 22), 3);
                    }
                    node.activeEnter = enter;
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Object suspended = K2.a_2.COROUTINE_SUSPENDED;
                ErrorLogger.rethrowFailure(obj);
                EnterEvent current = node.activeEnter;
                if (current != null) {
                    // The exit wraps the stored enter. With no active enter this branch does
                    // nothing, so an exit without a preceding enter is ignored.
                    ExitEvent exit = new ExitEvent(current);
                    InteractionSink sink = node.interactions;
                    if (sink != null) {
                        CoroutineLauncher.launch(node.coroutineScope(), null, new EmitTask(sink, exit, null, 23), 3);
                    }
                    // Cleared even when there is no sink, so the next mode-0 call starts a new
                    // enter.
                    node.activeEnter = null;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
