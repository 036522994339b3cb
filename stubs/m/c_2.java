// Stand-in for Compose animation's Animatable under its short name (d: value); androidx.compose.animation.core.Animatable,
// the stand-in under the real name, is one.
package m;

@SuppressWarnings({"unchecked", "unused"})
public interface c_2 {
    default <R> R d() { return (R) null; }

    /** animateTo$default(animatable, target, spec, initialVelocity, continuation, defaults mask); a missing spec is a spring. */
    static Object c(c_2 animatable, Object target, Object spec, Object initialVelocity, Object continuation, int mask) {
        Object used = spec != null ? spec : new androidx.compose.animation.core.SpringSpec(1.0f, 1500.0f);
        return ((androidx.compose.animation.core.Animatable) animatable).animateTo(target,
                (androidx.compose.animation.core.AnimationSpec) used, initialVelocity, null, (kotlin.coroutines.Continuation) continuation);
    }
}
