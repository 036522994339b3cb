// Stand-in for kotlin.coroutines.CoroutineContext.Element under the shrunk name J2.f_2; every one is a real Element.
package J2;

import kotlin.coroutines.CoroutineContext;

public interface f_2 extends h_2, CoroutineContext.Element {
}
