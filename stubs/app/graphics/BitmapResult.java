// Hand-written stand-in for Compose UI's AndroidImageBitmap under the later name app.graphics.BitmapResult: an Android
// Bitmap as an ImageBitmap.
package app.graphics;

public final class BitmapResult implements graphics.core.BitmapResult {
    public final android.graphics.Bitmap bitmap;

    public BitmapResult(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
