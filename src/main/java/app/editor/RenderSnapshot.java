/*
 * Holds a rendered page bitmap together with the scale and page bounds used to draw it; render
 * tasks build it and DeferredUpdateTask stores it.
 */
package app.editor;

import app.pdf.PageBitmap;
import app.geometry.Rect2;

public final class RenderSnapshot {
    public final PageBitmap canvas;
    public final double scale;
    public final Rect2 layout;

    public RenderSnapshot(PageBitmap canvas, double scale, Rect2 layout) {
        this.canvas = canvas;
        this.scale = scale;
        this.layout = layout;
    }
}
