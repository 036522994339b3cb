// Hand-written stand-in for a frame-by-frame float animation under the later name app.scroll.Smoother: its value now,
// the last frame's time (Long.MIN_VALUE before the first), its velocity and the spec that moves it to UNIT, its target.
package app.scroll;

public class Smoother {
    public static app.anim.Scalar UNIT = new app.anim.Scalar(0f);
    public Spec converter;
    public float current;
    public long lastTime = Long.MIN_VALUE;
    public app.anim.Scalar velocity = new app.anim.Scalar(0f);

    /** VectorizedAnimationSpec: its duration, and its value and velocity at a play time. */
    public interface Spec {
        long durationOf(app.anim.Scalar initial, app.anim.Scalar target, app.anim.Scalar velocity);

        Object valueAt(long playTime, app.anim.Scalar initial, app.anim.Scalar target, app.anim.Scalar velocity);

        Object velocityAt(long playTime, app.anim.Scalar initial, app.anim.Scalar target, app.anim.Scalar velocity);
    }
}
