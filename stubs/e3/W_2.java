// Stand-in for kotlinx.coroutines.Job under the shrunk name e3.W_2 (b = cancel, l = join).
package e3;

import java.util.concurrent.CancellationException;

public interface W_2 {
    void b(CancellationException cause);

    /** join(): suspends until the job is complete. */
    Object l(Object continuation);
}
