// Hand-written stand-in for Compose animation-core's tween() under the later name motion.RetryHelper: the spec keeps its
// duration and easing (mask bit 2 marks the easing as defaulted); the plain host runs no animations.
package motion;

public class RetryHelper {
    public static Tween tween(int durationMillis, Object easing, int mask) {
        return new Tween(durationMillis, (mask & 2) != 0 ? null : easing);
    }

    /** A duration-based animation spec. */
    public static final class Tween {
        public final int durationMillis;
        public final Object easing;

        Tween(int durationMillis, Object easing) {
            this.durationMillis = durationMillis;
            this.easing = easing;
        }
    }
}
