package text.segment;

import android.text.TextPaint;

import app.util.GraphicsUtils;

import app.webview.adapter.TextOffsets;

/**
 * Finds neighbouring offsets by measuring the text with this paint's font settings.
 */
public final class TextPaintSegmentFinder extends GraphicsUtils {
    public final TextPaint paint;
    public final CharSequence text;

    public TextPaintSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override // app.util.GraphicsUtils
    public final int getLeftNode(int i) {
        CharSequence charSequence = this.text;
        // The length is read on every call, so the search always covers the whole current text.
        // GraphicsUtils reads the left node as the next boundary, as CharacterSegmentFinder's following().
        return TextOffsets.rightOffset(this.paint, charSequence, charSequence.length(), i);
    }

    @Override // app.util.GraphicsUtils
    public final int getRightNode(int i) {
        CharSequence charSequence = this.text;
        return TextOffsets.leftOffset(this.paint, charSequence, charSequence.length(), i);
    }

    // A paint finder holds no value or label: GraphicsUtils' setValue and setLabel do nothing here.
    @Override // app.util.GraphicsUtils
    public final void setValue(Object value) {
    }

    @Override // app.util.GraphicsUtils
    public final void setLabel(String label) {
    }
}
