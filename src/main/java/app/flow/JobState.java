/*
 * Holds an enabled flag, an atomic job slot that starts empty and that BackgroundTask swaps jobs
 * through, and a float state starting at 0.
 */
package app.flow;

import app.compose.FloatState;

import java.util.concurrent.atomic.AtomicReference;

public final class JobState {
    public final boolean enabled;
    public final AtomicReference job;
    public final FloatState gate;

    public JobState(boolean enabled) {
        this.enabled = enabled;
        this.job = new AtomicReference(null);
        this.gate = new FloatState(0.0f);
    }
}
