// Hand-written stand-in for Compose foundation's TextLayoutResultProxy under its short name: positions (packed offsets,
// x and y as float bits) mapped to text offsets through the platform layout of the field's text. The plain host
// puts no decoration around the inner field, so inner and decoration coordinates coincide.
package C;

import android.text.Layout;

public class g1 {
    public final Layout layout;
    /** The Compose text layout result, where one was built; the plain host lays text out with the Android Layout only. */
    public X0.K_2 a;

    public g1(Layout layout) {
        this.layout = layout;
    }

    private static float x(long position) {
        return Float.intBitsToFloat((int) (position >> 32));
    }

    private static float y(long position) {
        return Float.intBitsToFloat((int) position);
    }

    /** The text offset at a position; coerced, a position outside the text goes to its nearest edge. */
    public int b(long position, boolean coerceInVisibleBounds) {
        float x = x(position), y = y(position);
        if (coerceInVisibleBounds) {
            x = Math.max(0f, Math.min(x, layout.getWidth()));
            y = Math.max(0f, Math.min(y, layout.getHeight()));
        }
        return layout.getOffsetForHorizontal(layout.getLineForVertical((int) y), x);
    }

    /** Whether a position falls on a line's text. */
    public boolean c(long position) {
        float x = x(position), y = y(position);
        if (y < 0 || y >= layout.getHeight()) return false;
        int line = layout.getLineForVertical((int) y);
        return x >= layout.getLineLeft(line) && x <= layout.getLineRight(line);
    }

    /** An inner position in decoration coordinates. */
    public long e(long position) {
        return position;
    }
}
