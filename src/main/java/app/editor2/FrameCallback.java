/*
 * Runnable whose kind picks one of two resets on a shared CanvasController. Kind 0 restarts frame
 * work when commits are pending, and any other kind only clears pendingRefresh.
 */
package app.editor2;

import android.view.Choreographer;

public final class FrameCallback implements Runnable {
    public final int kind;
    public final CanvasController frameClock;

    public FrameCallback(CanvasController controller, int i) {
        this.kind = i;
        this.frameClock = controller;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CanvasController controller = this.frameClock;
                // This is cleared on every kind-0 run, even when pendingCommits is empty and
                // nothing gets posted.
                controller.pendingRunnable = null;
                if (!controller.pendingCommits.isEmpty()) {
                    controller.pendingUpdate = true;
                    controller.pendingZoomFactor = 1.0d;
                    // The time is stored in milliseconds, so 5,000,000,000 ns gives 5000. The work
                    // itself waits for the posted Choreographer frame callback.
                    controller.lastTimestamp = System.nanoTime() / 1000000L;
                    ((Choreographer) controller.workerHandler.getValue()).postFrameCallback(controller.viewportListener);
                }
                return;
            default:
                this.frameClock.pendingRefresh = false;
                return;
        }
    }
}
