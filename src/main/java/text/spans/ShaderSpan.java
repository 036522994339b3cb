/*
 * Text span that applies the stored alpha to the paint through f1.j_2.c on each draw-state update.
 * It then installs the current value of a shader state.
 */
package text.spans;

import A.j_2;

import androidx.compose.runtime.MutableState;
import W.p_2;
import androidx.compose.runtime.State;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import s0.d_2;

import t0.L_2;

/**
 * Span that applies a brush's shader and alpha to text.
 */
public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {

    public final float alpha;
    public final State shader;
    public final L_2 brush;
    public final MutableState offset;

    public ShaderSpan(L_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.offset = p_2.y(new d_2(9205357640488583168L));
        // Created last, after brush, alpha and offset are assigned, because j_2 is handed this.
        this.shader = p_2.p(new j_2(21, this));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        f1.j_2.c(textPaint, this.alpha);
        // The state is read on every call, so a new shader value takes effect at the next update.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
