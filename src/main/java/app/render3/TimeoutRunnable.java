package app.render3;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The give-up timer of a script run in a lesson preview (kind 1): when the script has not answered in time, the
 * result handler gets null. The flag it shares with the script's result callback lets only the first of the two
 * answer.
 */
public final class TimeoutRunnable implements Runnable {
    public final View view;
    public final String html;
    public final AtomicBoolean resolved;
    public final T2.c_2 handler;
    public final int kind;

    public TimeoutRunnable(View view, String html, AtomicBoolean resolved, T2.c_2 handler, int kind) {
        this.view = view;
        this.html = html;
        this.resolved = resolved;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (resolved.compareAndSet(false, true)) handler.h(null);
    }
}
