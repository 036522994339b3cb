package drawing;

import app.notes.model.Color2;

/**
 * How a renderer strokes an outline: colour, width, dashes and blur. With scaleWithZoom the width
 * and dashes stay the same on screen at any zoom.
 */
public final class StrokeStyle {
    public final Color2 color;
    public final double width;
    public final boolean scaleWithZoom;
    public final boolean dashed;
    public final double dashOn;
    public final double dashOff;
    public final double dashOffset;
    public final double blurRadius;
    public final double dashLength;
    public final double gapLength;

    public StrokeStyle(Color2 color, double width, boolean scaleWithZoom, boolean dashed, double dashOn, double dashOff, double dashOffset, double blurRadius) {
        this.color = color;
        this.width = width;
        this.scaleWithZoom = scaleWithZoom;
        this.dashed = dashed;
        this.dashOn = dashOn;
        this.dashOff = dashOff;
        this.dashOffset = dashOffset;
        this.blurRadius = blurRadius;
        this.dashLength = dashOn;
        this.gapLength = dashOff;
    }

    // Bits 4, 8, 16, 32 and 64 of the mask give scaleWithZoom, dashed, dashOn, dashOff and
    // dashOffset their defaults; the blur radius is always 0
    public StrokeStyle(Color2 color, double width, boolean scaleWithZoom, boolean dashed, double dashOn, double dashOff, double dashOffset, int mask) {
        this(color, width, (mask & 4) == 0 && scaleWithZoom, (mask & 8) == 0 && dashed, (mask & 16) != 0 ? 10.0d : dashOn, (mask & 32) != 0 ? 8.0d : dashOff, (mask & 64) != 0 ? 0.0d : dashOffset, 0.0d);
    }

    // Bits 1, 2 and 128 keep the colour, width and blur of style; bit 8 keeps its dashes, else the
    // copy is solid
    public static StrokeStyle copy(StrokeStyle style, Color2 color, double width, double blurRadius, int mask) {
        return new StrokeStyle((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.width : width, style.scaleWithZoom, (mask & 8) != 0 && style.dashed, style.dashOn, style.dashOff, style.dashOffset, (mask & 128) != 0 ? style.blurRadius : blurRadius);
    }
}
