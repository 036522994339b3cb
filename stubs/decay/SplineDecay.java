// Stand-in for Compose animation's SplineBasedFloatDecayAnimationSpec under a later name: the Android fling curve at
// a density. target(velocity) is how far a fling of that velocity (px/s) travels before it stops.
package decay;

public final class SplineDecay {
    private static final double INFLEXION = 0.35;
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);
    private final double friction;

    public SplineDecay(units.Density density) {
        // ViewConfiguration's scroll friction (0.015) times gravity in px/s^2 at this density
        friction = 0.015 * 9.80665 * 39.37 * 160.0 * density.getDensity() * 0.84;
    }

    public float target(float velocity) {
        double l = Math.log(INFLEXION * Math.abs(velocity) / friction);
        double distance = friction * Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * l);
        return (float) Math.copySign(distance, velocity);
    }
}
