/*
 * Immutable holder for two page bitmaps plus the offset, scale and layout revision captured with
 * them; PendingSketchCommit installs one on the layout once its snapshot is confirmed.
 */
package app.editor;

import app.pdf.PageBitmap;

public final class IndexedShapeParams {
    public final PageBitmap start;
    public final PageBitmap end;
    public final double offsetX;
    public final double offsetY;
    public final double scale;
    public final int revision;

    public IndexedShapeParams(PageBitmap shapeBitmap, PageBitmap shapeBitmap2, double d, double d2, double d3, int i) {
        this.start = shapeBitmap;
        this.end = shapeBitmap2;
        this.offsetX = d;
        this.offsetY = d2;
        this.scale = d3;
        this.revision = i;
    }
}
