// Stand-in for Compose foundation's fling defaults under a later name: threshold is the velocity (px/ms) under which a
// fling stops.
package defaults;

public final class Defaults {
    public static final float threshold = 0.1f;

    private Defaults() {
    }
}
