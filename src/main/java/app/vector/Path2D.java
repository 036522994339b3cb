package app.vector;

import app.geometry.Rect2;
import app.shader.PaintSpec;
import com.belvalin.core.pal.FillRule;
import ink.StrokeStyle;

import java.util.ArrayList;

/**
 * One drawn shape of a vector document, in document units: its contours, how they are filled and
 * stroked (a null paint draws nothing), and the rectangle it is clipped to (null for no clipping).
 */
public final class Path2D {
    public final ArrayList contours;
    public final PaintSpec fill;
    public final FillRule fillRule;
    public final PaintSpec stroke;
    public final StrokeStyle strokeStyle;
    public final Rect2 bounds;

    public Path2D(ArrayList contours, PaintSpec fill, FillRule fillRule, PaintSpec stroke, StrokeStyle strokeStyle, Rect2 bounds) {
        this.contours = contours;
        this.fill = fill;
        this.fillRule = fillRule;
        this.stroke = stroke;
        this.strokeStyle = strokeStyle;
        this.bounds = bounds;
    }
}
