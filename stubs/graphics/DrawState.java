// Stand-in for Compose UI's DrawContext under a later name, as app.render4.RenderNodeLayer sets and restores it around a
// recording: the density (stroke style), layout direction (shader style), canvas (fill style) and packed size
// (duration) a draw scope draws with, the layer it draws in (secondary) and the draw scope it belongs to (tertiary).
package graphics;

import app.util2.DensityScope;
import app.util2.LayoutDirection;

public final class DrawState {
    public DensityScope density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public t0.r canvas = new t0.r();
    public long size;
    public Object secondary;
    public final Object tertiary;

    public DrawState(Object scope) {
        this.tertiary = scope;
    }

    public t0.r getFillStyle() { return canvas; }
    public void setFillStyle(t0.r canvas) { this.canvas = canvas; }
    public long getDurationValue() { return size; }
    public void setDuration(long size) { this.size = size; }
    public void setStrokeStyle(DensityScope density) { this.density = density; }
    public void setShaderStyle(LayoutDirection layoutDirection) { this.layoutDirection = layoutDirection; }
}
