package app.ui;

import functions.Action;

/**
 * A Runnable over one of the app's actions; kind 8 is the canvas view's queued work, run on the GL thread
 * (app.ui.compose.CommandBuffer case 19).
 */
public final class EventRunnable implements Runnable {
    public final Action action;
    public final int kind;

    public EventRunnable(Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        action.call();
    }
}
