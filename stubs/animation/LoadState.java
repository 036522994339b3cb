// Hand-written stand-in for Compose's Animatable under the later name animation.LoadState: its current value, held in
// snapshot state so that a reader recomposes (the plain host animates nothing, so a value goes to its target at once).
package animation;

public class LoadState {
    private final W.Z_2 state;

    public LoadState(Object initialValue) {
        state = new W.Z_2(initialValue);
    }

    public Object getValue() {
        return state.getValue();
    }

    /** isRunning, as its snapshot state: true while an animation is under way. */
    public final W.Z_2 running = new W.Z_2(Boolean.FALSE);

    /** The value now (what getValue reads). */
    public Object currentValue() {
        return getValue();
    }

    /** Sets the value at once, ending any animation. */
    public void snapTo(Object target) {
        state.setValue(target);
        running.setValue(Boolean.FALSE);
    }

    /**
     * animateTo$default(animatable, target, spec, block, mask): the value goes to target at once, then block
     * (a Function1 or null) sees the animatable once, at its target.
     */
    @SuppressWarnings("unchecked")
    public static void animateTo(LoadState animatable, Object target, Object spec, Object block, int mask) {
        animatable.state.setValue(target);
        if (block != null) {
            ((kotlin.jvm.functions.Function1<Object, Object>) block).invoke(animatable);
        }
        animatable.running.setValue(Boolean.FALSE);
    }
}
