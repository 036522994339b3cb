package ink;

import com.belvalin.core.vector.LineCap;
import com.belvalin.core.vector.LineJoin;

/**
 * How a vector outline is stroked: width, dash lengths (null for a solid line) and where the dash
 * pattern starts, and the caps, joins and miter limit of the strokes.
 */
public final class StrokeStyle {
    public final double width;
    public final double[] dashes;
    public final double dashOffset;
    public final LineCap cap;
    public final LineJoin join;
    public final double miter;

    public StrokeStyle(double width, double[] dashes, double dashOffset, LineCap cap, LineJoin join, double miter) {
        this.width = width;
        this.dashes = dashes;
        this.dashOffset = dashOffset;
        this.cap = cap;
        this.join = join;
        this.miter = miter;
    }
}
