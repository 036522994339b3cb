// Hand-written stand-in for a Compose foundation/text lambda class that the shrinker merged: variant 21 is the shader
// of a ShaderBrushSpan (the brush's shader for the span's size, none while the size is unspecified); the plain host
// runs no other variant.
package A;

public class j_2 implements kotlin.jvm.functions.Function0<Object> {
    /** Size.Unspecified */
    private static final long UNSPECIFIED = 9205357640488583168L;
    public final int variant;
    public final Object captured;

    public j_2(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        if (variant == 21) {
            text.spans.ShaderSpan span = (text.spans.ShaderSpan) captured;
            long size = ((s0.d_2) span.offset.getValue()).a;
            return size == UNSPECIFIED ? null : span.brush.a(size);
        }
        return kotlin.Unit.INSTANCE;
    }
}
