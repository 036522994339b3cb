// Hand-written (d: LazyColumn, composing all its items in a column; c: a packed pair of floats; n: awaitEachGesture); stand-in for a class
// that the shrinker merged from Compose foundation and UI helpers, written from its callers.
package j1;

@SuppressWarnings({"unchecked", "unused"})
public class a_2 {
    /** MutableInteractionSource(): a new interaction source. */
    public static s.k_2 g() {
        return new s.k_2();
    }

    /** Contrast.lighter: the tone that has this contrast ratio against tone p0 and is lighter, or -1. */
    public static double F(double p0, double p1) {
        if (p0 < 0.0 || p0 > 100.0) return -1.0;
        double darkY = A2.b_2.yFromLstar(p0), lightY = p1 * (darkY + 5.0) - 5.0, real = (lightY + 5.0) / (darkY + 5.0);
        double tone = A2.b_2.lstarFromY(lightY) + 0.4;
        return real < p1 && Math.abs(real - p1) > 0.04 || tone < 0.0 || tone > 100.0 ? -1.0 : tone;
    }
    /** Contrast.ratioOfTones, from 1 to 21. */
    public static double P(double p0, double p1) {
        double y1 = A2.b_2.yFromLstar(Math.max(0.0, Math.min(100.0, p0))), y2 = A2.b_2.yFromLstar(Math.max(0.0, Math.min(100.0, p1)));
        return (Math.max(y1, y2) + 5.0) / (Math.min(y1, y2) + 5.0);
    }
    public static void a(Object p0, Object p1, int p2) { }
    public static long c(float p0, float p1) { return (long) Float.floatToRawIntBits(p0) << 32 | Float.floatToRawIntBits(p1) & 0xffffffffL; }
    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior?, userScrollEnabled,
     *  overscroll?, content, composer, changed, defaults) */
    @SuppressWarnings("unchecked")
    public static void d(Object p0, w.v_2 p1, Object p2, u.h_2 p3, Object p4, Object p5, boolean p6, Object p7, Object p8, Object p9, int p10, int p11) {
        w.h_2 scope = new w.h_2();
        ((kotlin.jvm.functions.Function1<Object, Object>) p8).invoke(scope);
        m0.q_2 modifier = M0.Emit.modifier(p0);
        // The column scrolls within its room, by the list state's scroll where there is one
        o.z0_2 own = o.p_2.s(p9);
        modifier = o.p_2.w(modifier, p1 != null ? p1.scroll : own);
        if (p2 instanceof u.u0_2) modifier = u.d_2.u(modifier, p2);
        M0.Emit.layout(p9, modifier, new u.y_2(p3), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            scope.compose(c, new w.c_2());
            return kotlin.Unit.INSTANCE;
        });
    }
    /** Rect(offset, size): both packed as two floats (x or width high, y or height low) */
    public static s0.b_2 h(long p0, long p1) {
        float x = Float.intBitsToFloat((int) (p0 >> 32)), y = Float.intBitsToFloat((int) p0);
        return new s0.b_2(x, y, x + Float.intBitsToFloat((int) (p1 >> 32)), y + Float.intBitsToFloat((int) p1));
    }
    /** awaitEachGesture(scope, block, continuation) */
    public static java.lang.Object n(G0.C_2 p0, Object p1, Object p2) {
        return androidx.compose.foundation.gestures.GesturesKt.awaitEachGesture(p0, (kotlin.jvm.functions.Function2) p1, (kotlin.coroutines.Continuation) p2);
    }
    /** Contrast.darker: the tone that has this contrast ratio against tone p0 and is darker, or -1. */
    public static double s(double p0, double p1) {
        if (p0 < 0.0 || p0 > 100.0) return -1.0;
        double lightY = A2.b_2.yFromLstar(p0), darkY = (lightY + 5.0) / p1 - 5.0, real = (lightY + 5.0) / (darkY + 5.0);
        double tone = A2.b_2.lstarFromY(darkY) - 0.4;
        return real < p1 && Math.abs(real - p1) > 0.04 || tone < 0.0 || tone > 100.0 ? -1.0 : tone;
    }
    /** For a drag event (c4.c_2 wrapping a DragEvent): its position in the root, packed as by c. */
    public static <R> R z(Object p0) {
        if (p0 instanceof c4.c_2 && ((c4.c_2) p0).n instanceof android.view.DragEvent) {
            android.view.DragEvent event = (android.view.DragEvent) ((c4.c_2) p0).n;
            return (R) Long.valueOf(c(event.getX(), event.getY()));
        }
        return p0 instanceof m0.q_2 ? (R) p0 : null;
    }

    /** ScrollState.dispatchRawDelta: scrolls by delta within 0..maxValue and returns the part taken. */
    public static float U(o.z0_2 state, float delta) {
        int value = state.a.g();
        int next = (int) Math.max(0L, Math.min((long) state.e.g(), Math.round(value + (double) delta)));
        state.a.h(next);
        return next - value;
    }
}
