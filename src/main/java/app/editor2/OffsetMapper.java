/*
 * Computes a popup offset on each call. It reads the current size from the layout state, passes it
 * with the stored bounds, offsets, length and mode to CodeBlockUi.computePopupOffset, and packs
 * the returned pair into one long.
 */
package app.editor2;

import app.geometry.Rect2;

public final class OffsetMapper implements T2.c_2 {
    public final Rect2 bounds;
    public final int startOffset;
    public final int textLength;
    public final int endOffset;
    public final int mode;
    public final W.Z_2 layoutState;

    @Override
    public final Object h(Object obj) {
        U2.j_2.f("$this$offset", (j1.d_2) obj);
        androidx.compose.runtime.State read = this.layoutState;
        // The state's value keeps the width in the upper 32 bits and the height in the lower 32.
        // For a = (300L << 32) | 120, width is 300 and height is 120.
        int width = (int) (((j1.m_2) read.getValue()).a >> 32);
        int height = (int) (((j1.m_2) read.getValue()).a & 4294967295L);
        F2.h_2 pair = CodeBlockUi.computePopupOffset(this.bounds, this.startOffset, this.textLength, width, height, this.mode, this.endOffset);
        // x in the high 32 bits, y in the low 32 bits
        return new j1.k_2(((long) ((Number) pair.b).intValue() << 32) | (((Number) pair.n).intValue() & 4294967295L));
    }

    public OffsetMapper(Rect2 bounds, int startOffset, int textLength, int mode, int endOffset, W.Z_2 layoutState) {
        this.bounds = bounds;
        this.startOffset = startOffset;
        this.textLength = textLength;
        this.endOffset = endOffset;
        this.mode = mode;
        this.layoutState = layoutState;
    }
}
