// Stand-in for kotlin.coroutines.CoroutineContext.Key under the shrunk name J2.g_2; every one is a real Key.
package J2;

import kotlin.coroutines.CoroutineContext;

public interface g_2 extends CoroutineContext.Key {
}
