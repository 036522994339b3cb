// Stand-in for foundation's verticalScroll, background and BorderStroke under the later name surface.Decorations:
// hands on to app.drawing.Decorations.
package surface;

public final class Decorations {
    private Decorations() {
    }

    public static m0.q_2 verticalScroll(Object modifier, ScrollPosition state, boolean enabled) {
        return app.drawing.Decorations.verticalScroll(modifier, state, false);
    }

    public static m0.q_2 background(Object modifier, long color, Object shape) {
        return app.drawing.Decorations.background(modifier, color, shape);
    }

    public static Stroke border(float width, long color) {
        return new Stroke(width, color);
    }
}
