// Stand-in for kotlinx.coroutines.channels.ReceiveChannel under the shrunk name g3.p_2 (b = cancel); g3.c_2 implements it.
package g3;

import java.util.concurrent.CancellationException;

public interface p_2 {
    void b(CancellationException cause);
}
