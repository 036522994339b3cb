// Stand-in for Compose animation's Animatable under its short name (d: value); androidx.compose.animation.core.Animatable,
// the stand-in under the real name, is one.
package m;

@SuppressWarnings({"unchecked", "unused"})
public class c_2 implements app.loading.LoadState {
    /** internalState: the animation state whose value the animatable holds */
    public final m.k_2 c;

    protected c_2(Object initialValue) {
        c = new m.k_2(initialValue);
    }

    /** Animatable(initialValue, typeConverter, visibilityThreshold, label, defaults mask): the plain host animates
     *  nothing, so neither the converter nor the threshold is kept. */
    public c_2(Object initialValue, Object typeConverter, Object visibilityThreshold, int mask) {
        this(initialValue);
    }

    public <R> R d() { return (R) c.value; }

    /** animateTo$default(animatable, target, spec, initialVelocity, continuation, defaults mask); a missing spec is a spring. */
    public static Object c(c_2 animatable, Object target, Object spec, Object initialVelocity, Object continuation, int mask) {
        if (!(animatable instanceof androidx.compose.animation.core.Animatable)) {
            animatable.c.value = target;
            return kotlin.Unit.INSTANCE;
        }
        Object used = spec != null ? spec : new androidx.compose.animation.core.SpringSpec(1.0f, 1500.0f);
        return ((androidx.compose.animation.core.Animatable) animatable).animateTo(target,
                (androidx.compose.animation.core.AnimationSpec) used, initialVelocity, null, (kotlin.coroutines.Continuation) continuation);
    }
}
