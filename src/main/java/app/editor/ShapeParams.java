/*
 * Immutable holder for a lower and an upper page bitmap with an offset pair and a scale. It has
 * the fields of IndexedShapeParams without the revision.
 */
package app.editor;

import app.pdf.PageBitmap;

public final class ShapeParams {
    public final PageBitmap lower;
    public final PageBitmap upper;
    public final double offsetX;
    public final double offsetY;
    public final double scale;

    public ShapeParams(PageBitmap shapeBitmap, PageBitmap shapeBitmap2, double d, double d2, double d3) {
        this.lower = shapeBitmap;
        this.upper = shapeBitmap2;
        this.offsetX = d;
        this.offsetY = d2;
        this.scale = d3;
    }
}
