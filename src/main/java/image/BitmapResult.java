package image;

import android.graphics.Bitmap;

/** A rendered bitmap handed out by a cache or loader; an ImageBitmap (t0.f_2) is one. */
public class BitmapResult {
    public final Bitmap bitmap;

    public BitmapResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
