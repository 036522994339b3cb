// Stand-in for kotlin.coroutines.EmptyCoroutineContext under the shrunk name J2.i_2 (b = the real empty context).
package J2;

import kotlin.coroutines.CoroutineContext;

public final class i_2 {
    public static final CoroutineContext b = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private i_2() {
    }
}
