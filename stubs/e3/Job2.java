// Stand-in for kotlinx.coroutines.Job under the later name e3.Job2; same as e3.W_2.
package e3;

import java.util.concurrent.CancellationException;

public interface Job2 extends W_2 {
    default void cancel(CancellationException cause) {
        b(cause);
    }
}
