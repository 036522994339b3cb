// Hand-written stand-in for Compose animation's AnimationScope under the later name app.anim.Animated: the animation's
// target value (snapshot state) and update(), which ends it where it stands (cancelAnimation; the plain host runs none).
package app.anim;

public class Animated {
    public final W.Z_2 target;
    public boolean running = true;

    public Animated(Object target) {
        this.target = new W.Z_2(target);
    }

    public void update() {
        running = false;
    }
}
