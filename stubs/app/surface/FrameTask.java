// Stand-in for the front-buffered surface's frame callback: on the frame, runs the work that was posted last
// (its token still the scheduler's); work posted before it in the same frame is dropped.
package app.surface;

import android.view.Choreographer;

public final class FrameTask implements Choreographer.FrameCallback {
    public final int token;
    public final FrameScheduler scheduler;
    public final functions.Action action;

    public FrameTask(int token, FrameScheduler scheduler, functions.Action action) {
        this.token = token;
        this.scheduler = scheduler;
        this.action = action;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (token == scheduler.frameToken) {
            action.call();
        }
    }
}
