/*
 * Pairs an InkStroke, passed to U2.j_2.f under the name "stroke", with a brush pair that gets no
 * such check.
 */
package app.editor2;

import app.notes.model.InkStroke;

public final class StrokeStyle {
    public final InkStroke stroke;
    public final F2.Pair brush;

    public StrokeStyle(InkStroke stroke, F2.Pair brush) {
        U2.j_2.f("stroke", stroke);
        this.stroke = stroke;
        this.brush = brush;
    }
}
