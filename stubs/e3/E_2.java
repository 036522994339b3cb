// Stand-in for kotlinx.coroutines.Dispatchers under the shrunk name e3.E_2 (a = Default): the real dispatcher.
package e3;

import kotlinx.coroutines.CoroutineDispatcher;

public final class E_2 {
    public static final CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();

    private E_2() {
    }
}
