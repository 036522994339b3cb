// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package m;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 {
    /** The Float converter that an animation frame is built with. */
    public static final Object j = new Object();
    /** Animatable(initialValue) of a Float (a modifier handed in comes back as it is). */
    public static <R> R a(Object p0) {
        return p0 instanceof m0.q_2 ? (R) p0 : (R) new androidx.compose.animation.core.Animatable<Object, androidx.compose.animation.core.AnimationVector1D>(p0);
    }
    public static m.Q_2 r(float p0, float p1, Object p2, int p3) { return null; }
    /** animateTo$default(state, target, spec, sequential, block, continuation, mask): the plain host animates nothing,
     *  so the state takes the target at once. */
    public static Object h(m.k_2 state, Object target, Object spec, boolean sequential, Object block, Object continuation, int mask) {
        state.value = target;
        return kotlin.Unit.INSTANCE;
    }
    /** tween$default(durationMillis, easing, defaults mask); the plain host animates nothing, so the easing is not kept. */
    public static m.k0_2 s(int p0, java.lang.Object p1, int p2) { return new androidx.compose.animation.core.TweenSpec(p0); }
    public static m.k0_2 s(Object p0, Object p1, Object p2) { return null; }
}
