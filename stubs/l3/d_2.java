// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler under the shrunk name l3.d_2 (A = Dispatchers.IO): the real dispatcher.
package l3;

import kotlinx.coroutines.CoroutineDispatcher;

public final class d_2 {
    public static final CoroutineDispatcher A = kotlinx.coroutines.Dispatchers.getIO();

    private d_2() {
    }
}
