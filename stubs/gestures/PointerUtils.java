// Hand-written stand-in for Compose foundation's detectTapGestures under the later name gestures.PointerUtils.detectGestures:
// hands on to the short-named q.c1_2.e (scope, onDoubleTap, onPress, onTap, continuation, defaults mask).
package gestures;

public final class PointerUtils {
    private PointerUtils() {
    }

    public static Object detectGestures(pointer.PointerInputScope scope, Object onDoubleTap, Object onPress, Object onTap,
            Object continuation, int defaults) {
        return q.c1_2.e((G0.C_2) scope, onDoubleTap, onPress, onTap, continuation, defaults);
    }
}
