// Hand-written stand-in for Compose's Animatable under the later name app.state.LoadState: animation.LoadState's value,
// whose finish (stop) ends the animation under way where it stands.
package app.state;

public class LoadState extends animation.LoadState {
    public LoadState(Object initialValue) {
        super(initialValue);
    }

    /** stop(): the value stays where it is and nothing runs any longer. */
    public static void finish(LoadState state) {
        state.running.setValue(Boolean.FALSE);
    }
}
