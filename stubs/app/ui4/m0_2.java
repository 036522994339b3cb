// Stand-in for Compose foundation's MutatorMutex under its short name: a: the running mutation, b: the lock
// that mutations take in turn.
package app.ui4;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class m0_2 {
    public final AtomicReference<l0_2> a = new AtomicReference<>(null);
    public final Mutex b = MutexKt.Mutex(false);

    /** Makes mutator the running mutation, cancelling the one it interrupts; throws when that one has a higher priority. */
    public static void a(m0_2 mutex, l0_2 mutator) {
        while (true) {
            l0_2 old = mutex.a.get();
            if (old != null && !mutator.canInterrupt(old)) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (mutex.a.compareAndSet(old, mutator)) {
                if (old != null) old.cancel();
                return;
            }
        }
    }
}
