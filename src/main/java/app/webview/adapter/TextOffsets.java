package app.webview.adapter;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Cursor moves over whole graphemes, measured with a paint's font settings (TextPaint's text-run
 * cursor). Both return -1 when no cursor position lies on that side of offset.
 */
public final class TextOffsets {
    private TextOffsets() {
    }

    /** The cursor position before offset, within text[0, length). */
    public static int leftOffset(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_BEFORE);
    }

    /** The cursor position after offset, within text[0, length). */
    public static int rightOffset(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER);
    }
}
