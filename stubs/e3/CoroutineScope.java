// Stand-in for kotlinx.coroutines.CoroutineScope under the later name e3.CoroutineScope (h = coroutineContext); e3.u_2, the
// shrunk name, extends it, so every shrunk scope is one too.
package e3;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext h() {
        return getCoroutineContext();
    }
}
