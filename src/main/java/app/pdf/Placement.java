/*
 * Holds one immutable placement of a Document: its x and y position, scale, a visibility flag and
 * the ViewOverrides styling it, all set once by the constructor.
 */
package app.pdf;

import app.editor.ViewOverrides;
import app.notes.model.Document;

public final class Placement {
    public final Document element;
    public final double x;
    public final double y;
    public final double scale;
    public final boolean visible;
    public final ViewOverrides style;

    public Placement(Document element, double x, double y, double scale, boolean visible, ViewOverrides style) {
        this.element = element;
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.visible = visible;
        this.style = style;
    }
}
