package com.belvalin.core.text;

import java.util.ArrayList;

/**
 * One laid-out line of a paragraph on a page: the paragraph offsets it holds, its vertical
 * extent, and the caret x of every offset from startOffset to endOffset.
 */
public final class TextLine {
    /** The paragraph index. */
    public final int index;
    public final int startOffset;
    public final int endOffset;
    public final double top;
    public final double baseline;
    public final double bottom;
    public final double left;
    public final double right;
    /** caretXs[i] is the x of offset startOffset + i. */
    public final double[] caretXs;
    public final boolean codeBlock;
    /** StyledFont pieces to draw, and TextMetrics stretches for backgrounds and decorations. */
    public final ArrayList runs = new ArrayList();
    public final ArrayList spans = new ArrayList();
    public ListItemInfo listInfo;

    public TextLine(int index, int startOffset, int endOffset, double top, double baseline, double bottom, double[] caretXs, boolean codeBlock) {
        this.index = index;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.top = top;
        this.baseline = baseline;
        this.bottom = bottom;
        this.caretXs = caretXs;
        this.left = caretXs[0];
        this.right = caretXs[caretXs.length - 1];
        this.codeBlock = codeBlock;
    }

    /** The caret x of offset, clamped to this line. */
    public final double xAt(int offset) {
        int i = offset - startOffset;
        return caretXs[i < 0 ? 0 : Math.min(i, caretXs.length - 1)];
    }

    /** The offset whose caret x is nearest to x. */
    public final int offsetAt(double x) {
        int best = 0;
        for (int i = 1; i < caretXs.length; i++) {
            if (Math.abs(caretXs[i] - x) < Math.abs(caretXs[best] - x)) {
                best = i;
            }
        }
        return startOffset + best;
    }
}
