// Hand-written stand-in for material3's Slider under the later name app.canvas.Slider: hands on to the short-named
// Slider (S.c2_2), whose touches set the value.
package app.canvas;

public final class Slider {
    private Slider() {
    }

    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps, ..., composer, changed, defaults) */
    public static void show(float value, Object onValueChange, Object modifier, boolean enabled, Object range, int steps,
            Object p6, Object p7, Object p8, Object composer, int changed, int defaults) {
        S.c2_2.b(value, onValueChange, M0.Emit.modifier(modifier), enabled, range, steps, p6, p7, p8, composer, changed, defaults);
    }
}
