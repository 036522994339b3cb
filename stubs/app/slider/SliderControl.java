// Stand-in for material3's Slider under the later name app.slider.SliderControl: it hands on to the short-named one (S.c2_2).
package app.slider;

public final class SliderControl {
    private SliderControl() {
    }

    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource, composer, changed, defaults) */
    public static void render(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange, int steps,
            Object onValueChangeFinished, Object colors, Object interactionSource, Object composer, int changed, int defaults) {
        S.c2_2.b(value, onValueChange, M0.Emit.modifier(modifier), (defaults & 8) != 0 || enabled,
                valueRange, steps, onValueChangeFinished, colors, interactionSource, composer, changed, defaults);
    }
}
