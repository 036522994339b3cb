// Stand-in for kotlinx.coroutines.JobSupport under the shrunk name e3.d0_2: a real Job seen under the shrunk names
// (b = cancel, R = complete with a value or an e3.o_2 failure).
package e3;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

public class d0_2 implements Job2 {
    public final Job job;

    public d0_2(Job job) {
        this.job = job;
    }

    @Override
    public void b(CancellationException cause) {
        job.cancel(cause);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object l(Object continuation) {
        return job.join((kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }

    public boolean R(Object update) {
        if (update instanceof o_2) {
            Throwable cause = ((o_2) update).a;
            return job instanceof CompletableDeferred ? ((CompletableDeferred) job).completeExceptionally(cause)
                    : ((CompletableJob) job).completeExceptionally(cause);
        }
        return job instanceof CompletableDeferred ? ((CompletableDeferred) job).complete(update) : ((CompletableJob) job).complete();
    }
}
