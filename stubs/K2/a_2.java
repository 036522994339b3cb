// Stand-in for kotlin.coroutines.intrinsics (COROUTINE_SUSPENDED) under the shrunk name K2.a_2: the real marker, so real and shrunk code agree.
package K2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class a_2 {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    a_2() {
    }
}
