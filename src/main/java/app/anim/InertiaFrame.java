package app.anim;

import android.view.Choreographer;

import app.document.Viewport;
import app.editor2.TouchInputController;
import app.geometry.Point2;

/**
 * The gesture controller's fling (kind 3): after a fast pan ends, the view keeps moving with the
 * release velocity (screen pixels per second), which decays each frame until it is slow, or until
 * a new touch clears inertiaActive.
 */
public final class InertiaFrame implements Choreographer.FrameCallback {
    /** Velocity lost per second, as a fraction: 0.96 keeps 4% after one second. */
    public static final double DECAY_PER_SECOND = 0.96;
    public static final double STOP_SPEED = 20.0;
    public final int kind;
    public final TouchInputController owner;
    private long lastFrameMs;

    public InertiaFrame(int kind, TouchInputController owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        TouchInputController gestures = owner;
        if (!gestures.inertiaActive) {
            return;
        }
        long now = System.nanoTime() / 1000000L;
        long previous = Math.max(lastFrameMs, gestures.inertiaStartNanos);
        lastFrameMs = now;
        double seconds = (now - previous) / 1000.0;
        double elapsed = (now - gestures.inertiaStartNanos) / 1000.0;
        double keep = Math.pow(1.0 - DECAY_PER_SECOND, elapsed);
        Point2 velocity = new Point2(gestures.inertiaVelocity.x * keep, gestures.inertiaVelocity.y * keep);
        if (velocity.length() < STOP_SPEED) {
            gestures.inertiaActive = false;
            gestures.gestureFlagSetter.accept(Boolean.FALSE, Boolean.TRUE);
            gestures.frameSink.invoke();
            return;
        }
        Viewport viewport = gestures.viewport;
        double scale = viewport.getScale();
        // As with a pan, screen movement is divided by scale, and the content moves with the fling.
        viewport.setOffsetX(viewport.getOffsetX() - velocity.x * seconds / scale);
        viewport.setOffsetY(viewport.getOffsetY() - velocity.y * seconds / scale);
        gestures.invalidateSink.invoke();
        gestures.choreographer.postFrameCallback(this);
    }
}
