// Hand-written stand-in for material3's TextFieldDefaults under the later name app.canvas.FieldDefaults: the field's
// minimum size and its container. The plain host draws no container (no renderer is rebuilt), so Container emits nothing.
package app.canvas;

public final class FieldDefaults {
    public static final FieldDefaults INSTANCE = new FieldDefaults();
    public static final float minWidth = 280.0f;
    public static final float minHeight = 56.0f;

    private FieldDefaults() {
    }

    /** Container(enabled, isError, interactionSource, modifier, colors, shape, focusedIndicatorLineThickness,
     *  unfocusedIndicatorLineThickness, composer, changed, defaults) */
    public void container(boolean enabled, boolean isError, s.k_2 interactionSource, m0.q_2 modifier, HomeActions colors,
            t0.N_2 shape, float focusedThickness, float unfocusedThickness, W.G_2 composer, int changed, int defaults) {
    }
}
