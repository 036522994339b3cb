/*
 * Reads the draw scope's packed size from scope.e(), with the width as the float in the high 32
 * bits and the height in the low 32 bits. Nothing is drawn while the State holds null.
 */
package app.editor2;

// Draws the scrollbar thumb from the current ScrollbarMetrics.
public final class DrawBehindCallback implements T2.c_2 {
    public final androidx.compose.runtime.State state;
    public final float minimum;
    public final long color;

    public DrawBehindCallback(androidx.compose.runtime.State state, float minimum, long color) {
        this.state = state;
        this.minimum = minimum;
        this.color = color;
    }

    @Override
    public final Object h(Object scopeArg) {
        v0.d_2 scope = (v0.d_2) scopeArg;
        U2.j_2.f("$this$drawBehind", scope);
        ScrollbarMetrics metrics = (ScrollbarMetrics) state.getValue();
        if (metrics != null) {
            // Share of the content that is visible: viewport 200 over content 800 gives 0.25, so
            // on a 1000-high scope the thumb is 250 tall.
            float ratio = metrics.viewportSize / metrics.contentSize;
            float thumbSize = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL)) * ratio;
            float minimum = this.minimum;
            // minimum stops the thumb from shrinking below a fixed height when the content is very
            // long.
            if (thumbSize < minimum) {
                thumbSize = minimum;
            }
            // The thumb travels only over the height it leaves free; with the numbers above and
            // scrollFraction 0.5, the offset is (1000 - 250) * 0.5 = 375.
            float thumbOffset = (Float.intBitsToFloat((int) (scope.e() & 0xffffffffL)) - thumbSize) * metrics.scrollFraction;
            // x in the high half is always 0 and y in the low half is the offset, the same packing
            // that scope.e() uses.
            long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(thumbOffset) & 0xffffffffL;
            long width = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() >> 32)));
            // Full scope width in the high half and thumb height in the low half.
            long size = Float.floatToRawIntBits(thumbSize) & 0xffffffffL | width << 32;
            v0.d_2.N(scope, color, topLeft, size, null, 120);
        }
        return kotlin.Unit.INSTANCE;
    }
}
