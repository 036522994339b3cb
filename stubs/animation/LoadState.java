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
}
