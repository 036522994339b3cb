package image;

import android.graphics.Bitmap;

/** A rendered bitmap handed out by a cache or loader. */
public final class BitmapResult {
    public final Bitmap bitmap;

    public BitmapResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
