/*
 * Carries a decoded bitmap from a load task to the loader's ready queue, together with its image
 * and the size originally requested, which can exceed the decode size.
 */
package app.render3;

import android.graphics.Bitmap;

import app.notes.model.ImageSource;

public final class ReadyBitmap {
    public final ImageSource image;
    public final Bitmap bitmap;
    public final int size;

    public ReadyBitmap(
            ImageSource source,
            Bitmap bitmap,
            int requestedSize) {
        this.image = source;
        this.bitmap = bitmap;
        this.size = requestedSize;
    }
}
