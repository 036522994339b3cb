// Stand-in for Compose UI's Modifier.clip(shape) under the later name draw.Clips; app.draw.Offset.clip holds it.
package draw;

public final class Clips {
    private Clips() {
    }

    public static m0.q_2 clip(Object modifier, Object shape) {
        return app.draw.Offset.clip(modifier, shape);
    }
}
