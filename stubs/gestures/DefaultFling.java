// Stand-in for Compose foundation's DefaultFlingBehavior under a later name: the decay that a fling follows.
package gestures;

public final class DefaultFling {
    public final anim.ComposeMemo decaySpec;

    public DefaultFling(anim.ComposeMemo decaySpec) {
        this.decaySpec = decaySpec;
    }

    /** How far a fling at the velocity (px/s) scrolls. */
    public float flingDistance(float velocity) {
        return decaySpec.decay.target(velocity);
    }
}
