package app.raster;

/**
 * A page rectangle in screen pixels, rounded outward, that front-buffered ink is clipped to; margin
 * pixels more are kept on every side so that the edge pixels stay covered.
 */
public final class PixelRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int margin;

    public PixelRect(int left, int top, int right, int bottom, int margin) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.margin = margin;
    }
}
