package app.common;

import app.editor2.FrontBufferTask;

/**
 * Work queued on a view's render thread: kind 17 runs a front-buffer attempt there.
 */
public final class DeferredCall implements Runnable {
    public final int kind;
    public final Object target;
    public final Object task;

    public DeferredCall(int kind, Object target, Object task) {
        this.kind = kind;
        this.target = target;
        this.task = task;
    }

    @Override
    public final void run() {
        ((FrontBufferTask) task).execute();
    }
}
