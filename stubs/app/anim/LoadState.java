// Hand-written stand-in for Compose's Animatable under the later name app.anim.LoadState: animation.LoadState, whose
// value now is current().
package app.anim;

public class LoadState extends animation.LoadState {
    public LoadState(Object initialValue) {
        super(initialValue);
    }

    public Object current() {
        return currentValue();
    }
}
