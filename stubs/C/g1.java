// Hand-written stand-in for Compose foundation's TextLayoutResultProxy under its short name; it is a BoundsMapper (by
// way of TextLayoutHolder), so that one object serves files of any of the three namings. Its short members hand on to
// BoundsMapper's: positions (packed offsets, x and y as float bits) mapped to text offsets through the layout result.
package C;

public class g1 extends app.ui.compose.TextLayoutHolder {
    /** The Compose text layout result (value) */
    public X0.K_2 a;

    public g1(X0.K_2 layout) {
        super(layout);
        this.a = layout;
    }

    /** getOffsetForPosition: the text offset at a position; coerced, a position outside the text goes to its nearest edge. */
    public int b(long position, boolean coerceInVisibleBounds) {
        return lineIndexOf(position, coerceInVisibleBounds);
    }

    /** isPositionOnText: whether a position falls on a line's text. */
    public boolean c(long position) {
        return isInsideLayout(position);
    }

    /** translateInnerToDecorationCoordinates: an inner position in decoration coordinates. */
    public long e(long position) {
        return toRoot(position);
    }
}
