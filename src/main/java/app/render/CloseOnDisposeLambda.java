/*
 * Runs when a handle is disposed: it runs the prepare action, then closes the dispose handle
 * unless an optional condition action returns false. Both kinds take identical steps.
 */
package app.render;

import app.dispose.DisposeHandle;
import functions.Action;
import functions.Callback;
import kotlin.Unit;

public final class CloseOnDisposeLambda implements Callback {
    public final int kind;
    public final Action prepare;
    public final Action condition;

    public CloseOnDisposeLambda(Action action, Action action1, int kind) {
        this.kind = kind;
        this.prepare = action;
        this.condition = action1;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        DisposeHandle $this$onDispose = (DisposeHandle) p0;
        switch (kind) {
            case 0 -> {
                // prepare runs before the condition is read, so the condition sees any effects
                // prepare has.
                prepare.run();
                var check = condition;
                // A null condition means the handle is always closed; a non-null condition must
                // return a Boolean, which is compared against true.
                var shouldClose = check != null ? (Boolean) check.run() : true;
                if (true == shouldClose) {
                    $this$onDispose.close();
                }

                return Unit.INSTANCE;
            }
            default -> {
                prepare.run();
                var check = condition;
                var shouldClose = check != null ? (Boolean) check.run() : true;
                if (true == shouldClose) {
                    $this$onDispose.close();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
