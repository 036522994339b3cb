package app.notes.operation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * A runnable handed to two paths at once (kind 4: the frame-commit callback and its delayed
 * fallback); whichever runs first sets done and runs the action, the other does nothing.
 */
public final class FrameCallback implements Runnable {
    public final int kind;
    public final Ref.BooleanRef done;
    public final Function0 action;

    public FrameCallback(int kind, Ref.BooleanRef done, Function0 action) {
        this.kind = kind;
        this.done = done;
        this.action = action;
    }

    @Override
    public void run() {
        if (this.done.element) {
            return;
        }
        this.done.element = true;
        this.action.invoke();
    }
}
