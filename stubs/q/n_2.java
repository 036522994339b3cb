// Hand-written stand-in for Compose foundation's DefaultScrollableState under its short name: a is the delta handler
// it was built with, b the scroll scope a scroll block runs in, c the mutator mutex that lets one scroll run at a time and d
// whether a scroll is in progress (app.pipeline.ScriptInjectCoroutine cases 14 and 15).
package q;

public class n_2 {
    public final Object a;
    public final x0_2 b;
    public final app.ui4.m0_2 c = new app.ui4.m0_2();
    public final W.Z_2 d = W.p_2.y(Boolean.FALSE);

    public n_2(Object onDelta) {
        a = onDelta;
        b = pixels -> Float.isNaN(pixels) ? 0f : ((Number) ((kotlin.jvm.functions.Function1) onDelta).invoke(pixels)).floatValue();
    }
}
