package app.pdf;

import android.graphics.Bitmap;

/** A rendered bitmap and the part of the image it covers, as fractions of the image's width and height. */
public final class PlacedBitmap {
    public final Bitmap bitmap;
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public PlacedBitmap(Bitmap bitmap, double left, double top, double right, double bottom) {
        this.bitmap = bitmap;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
