package handles;

/**
 * Which edges of a rectangle a resize handle drags: a corner holds two, a side handle one.
 */
public final class ResizeHandle {
    public final boolean left;
    public final boolean top;
    public final boolean right;
    public final boolean bottom;

    public ResizeHandle(boolean left, boolean top, boolean right, boolean bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
