// Hand-written stand-in for material3's progress indicator drawing under the later name app.canvas.ProgressDrawing:
// an arc of the indicator's circle, inset by half the stroke so that the stroke stays inside the bounds.
package app.canvas;

import android.graphics.Paint;

public final class ProgressDrawing {
    private ProgressDrawing() {
    }

    /** drawCircularIndicator(scope, startAngle, sweep, color, stroke) */
    public static void drawIndicatorArc(drawing.DrawScope scope, float startAngle, float sweep, long color, graphics.draw.Stroke stroke) {
        v0.d_2 s = (v0.d_2) scope;
        float inset = stroke.width / 2f;
        float width = Float.intBitsToFloat((int) (s.size >> 32)), height = Float.intBitsToFloat((int) s.size);
        float diameter = Math.min(width, height) - 2 * inset;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(t0.t_2.argb(color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke.width);
        paint.setStrokeCap(stroke.cap == 1 ? Paint.Cap.ROUND : stroke.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        s.canvas.drawArc(inset, inset, inset + diameter, inset + diameter, startAngle, sweep, false, paint);
    }
}
