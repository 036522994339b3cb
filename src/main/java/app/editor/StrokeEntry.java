/*
 * Pairs an ink stroke with an int index. The stroke argument passes through a named check before
 * it is stored.
 */
package app.editor;

import app.notes.model.InkStroke;

public final class StrokeEntry {
    public final int index;
    public final InkStroke stroke;

    public StrokeEntry(InkStroke inkStroke, int i) {
        U2.j_2.f("stroke", inkStroke);
        this.stroke = inkStroke;
        this.index = i;
    }
}
