// Stand-in for foundation's Modifier.background(color, shape) under the later name foundation.Backgrounds; app.ui4.Box
// holds it.
package foundation;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static m0.q_2 background(Object modifier, long color, Object shape) {
        return app.ui4.Box.background(modifier, color, shape);
    }
}
