// Stand-in for Compose foundation's Mutator under its short name: one running mutation, its priority and the
// job it runs in.
package app.ui4;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class l0_2 {
    public final j0_2 priority;
    public final Job job;

    public l0_2(j0_2 priority, Job job) {
        this.priority = priority;
        this.job = job;
    }

    /** Whether this mutation may interrupt the running one. */
    public boolean canInterrupt(l0_2 other) {
        return priority.compareTo(other.priority) >= 0;
    }

    public void cancel() {
        job.cancel(new CancellationException("Mutation interrupted"));
    }
}
