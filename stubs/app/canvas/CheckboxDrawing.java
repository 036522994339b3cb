// Hand-written stand-in for material3's CheckboxImpl (the drawn box of a checkbox) under the later name
// app.canvas.CheckboxDrawing: a node that shows the state as a mark ("[x]", "[-]" or "[ ]") in the checkmark colour.
package app.canvas;

public final class CheckboxDrawing {
    /** The box's corner radius, in dp. */
    public static final float cornerRadius = 2f;

    private CheckboxDrawing() {
    }

    /** CheckboxImpl(enabled, state, modifier, colors, checkmarkStroke, outlineStroke, composer, changed) */
    public static void checkbox(boolean enabled, app.toggle.ToggleState state, Object modifier, CheckColors colors,
            graphics.draw.Stroke checkmarkStroke, graphics.draw.Stroke outlineStroke, Object composer, int changed) {
        String mark = state == app.toggle.ToggleState.On ? "[x]" : state == app.toggle.ToggleState.Indeterminate ? "[-]" : "[ ]";
        M0.Emit.layout(composer, M0.Emit.modifier(modifier).c(new M0.TextElement(mark, colors == null ? 0L : colors.checkmarkColor, 0L)),
                null, null);
    }
}
