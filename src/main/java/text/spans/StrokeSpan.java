/*
 * Maps a draw style onto a TextPaint. The shared fill style g_2.a sets FILL. An h_2 style sets
 * STROKE along with its width, miter, join, cap and path effect. Any other style throws.
 */
package text.spans;

import F2.d_2;

import U2.j_2;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import graphics.draw.e_2;
import graphics.draw.g_2;
import graphics.draw.h_2;

/**
 * Span that applies a fill or stroke draw style to text.
 */
public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {

    public final e_2 style;

    public StrokeSpan(e_2 style) {
        this.style = style;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // A null paint is left alone and raises no exception.
        if (textPaint != null) {
            e_2 drawStyle = this.style;
            g_2 fillStyle = g_2.a;
            if (j_2.b(drawStyle, fillStyle)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if (drawStyle instanceof h_2) {
                textPaint.setStyle(Paint.Style.STROKE);
                h_2 stroke = (h_2) drawStyle;
                textPaint.setStrokeWidth(stroke.a);
                textPaint.setStrokeMiter(stroke.b);
                // Join codes 0, 1 and 2 pick MITER, ROUND and BEVEL; any other code, such as 5,
                // falls back to MITER.
                int joinType = stroke.d;
                Paint.Join join;
                if (joinType == 0) {
                    join = Paint.Join.MITER;
                } else if (joinType == 1) {
                    join = Paint.Join.ROUND;
                } else {
                    join = joinType == 2 ? Paint.Join.BEVEL : Paint.Join.MITER;
                }
                textPaint.setStrokeJoin(join);
                // Cap codes 0, 1 and 2 pick BUTT, ROUND and SQUARE; any other code falls back to
                // BUTT.
                int capType = stroke.c;
                Paint.Cap cap;
                if (capType == 0) {
                    cap = Paint.Cap.BUTT;
                } else if (capType == 1) {
                    cap = Paint.Cap.ROUND;
                } else if (capType == 2) {
                    cap = Paint.Cap.SQUARE;
                } else {
                    cap = Paint.Cap.BUTT;
                }
                textPaint.setStrokeCap(cap);
                t0.j_2 pathEffect = stroke.e;
                // A null effect clears any path effect left on the paint from earlier.
                textPaint.setPathEffect(pathEffect != null ? pathEffect.a : null);
            } else {
                // Reached by any style that matches neither g_2.a nor h_2.
                throw new d_2(0);
            }
        }
    }
}
