/*
 * Immutable holder for a page bitmap, a scale, a packed path, a color and a rectangle; only the
 * path is passed to U2.j_2.f, with its parameter name, before any field is set.
 */
package app.editor;

import app.curve.PackedPath;
import app.geometry.Rect2;
import app.notes.model.Color2;
import app.pdf.PageBitmap;

public final class RenderParams {
    public final PageBitmap document;
    public final double scale;
    public final PackedPath geometry;
    public final Color2 style;
    public final Rect2 transform;

    public RenderParams(PageBitmap document, double scale, PackedPath geom, Color2 style,
            Rect2 transform) {
        U2.j_2.f("geom", geom);
        this.document = document;
        this.scale = scale;
        this.geometry = geom;
        this.style = style;
        this.transform = transform;
    }
}
