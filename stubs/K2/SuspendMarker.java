// Stand-in for kotlin.coroutines.intrinsics (COROUTINE_SUSPENDED) under the later name K2.SuspendMarker; K2.a_2 holds the value.
package K2;

public final class SuspendMarker extends a_2 {
    private SuspendMarker() {
    }
}
