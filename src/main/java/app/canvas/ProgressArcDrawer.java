/*
 * Draws a two-part ring for a progress fraction: wipe degrees of trackColor starting at 270, and
 * the rest of the circle drawn with the strokeWidth value, leaving a gap on each side of that
 * rest.
 */
package app.canvas;

import kotlin.Unit;
import drawing.DrawScope;
import graphics.draw.Stroke;
import functions.Action;
import functions.Callback;

public final class ProgressArcDrawer implements Callback {
    public final Action sweepProvider;
    public final int count;
    public final float startAngle;
    public final float sweepAngle;
    public final long strokeWidth;
    public final Stroke strokeStyle;
    public final long trackColor;

    public ProgressArcDrawer(Action sweepProvider, int count, float startAngle, float sweepAngle, long strokeWidth, Stroke strokeStyle, long trackColor) {
        this.sweepProvider = sweepProvider;
        this.count = count;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.strokeWidth = strokeWidth;
        this.strokeStyle = strokeStyle;
        this.trackColor = trackColor;
    }

    @Override
    public final Object invoke(Object drawScope) {
        float wipe = ((Number) this.sweepProvider.invoke()).floatValue() * 360.0f;
        int n = this.count;
        float unit = this.startAngle;
        // The gap widens by the extra angle unless the area is taller than wide
        float totalFootprint = (n == 0 || Float.intBitsToFloat((int) (((DrawScope) drawScope).getSize() & 0xFFFFFFFFL)) > Float.intBitsToFloat((int) (((DrawScope) drawScope).getSize() >> 32))) ? unit : unit + this.sweepAngle;
        // The gap length is turned into degrees of a circle whose diameter is the width in dp: a
        // gap of 4 across 100 dp gives 4 / 314.16 × 360 ≈ 4.58.
        float unitRatio = (totalFootprint / (float) (((DrawScope) drawScope).toDp(Float.intBitsToFloat((int) (((DrawScope) drawScope).getSize() >> 32))) * 3.141592653589793d)) * 360.0f;

        // Capping the gap at wipe keeps it from exceeding the progress; at 0.25 progress wipe is
        // 90, so the rest starts at 364.58 and sweeps 360 − 90 − 9.17 = 260.83.
        float allowance = Math.min(wipe, unitRatio);
        float explore = 270.0f;
        ProgressDrawing.drawIndicatorArc((DrawScope) drawScope, explore + wipe + allowance, (360.0f - wipe) - (Math.min(wipe, unitRatio) * 2), this.strokeWidth, this.strokeStyle);

        explore = 270.0f;
        ProgressDrawing.drawIndicatorArc((DrawScope) drawScope, explore, wipe, this.trackColor, this.strokeStyle);
        return Unit.INSTANCE;
    }
}
