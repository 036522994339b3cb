/*
 * Decodes one image file at a bounded square size and hands the bitmap to the owning ImageLoader
 * through its ready queue. The task keeps the loader's generation from when it was created. If the
 * loader's generation has changed by the time decoding ends, the bitmap is recycled instead of
 * queued.
 */
package app.render3;

import android.graphics.Bitmap;
import android.util.LruCache;

import app.notes.model.ImageSource;
import app.pdf.SvgRenderer;
import F2.Failure;
import a.ErrorLogger;

public final class BitmapLoadTask implements Runnable {
    public final int requestedSize;
    public final ImageLoader loader;
    public final ImageSource image;
    public final int generation;

    public BitmapLoadTask(int requestedSize, ImageLoader imageLoader, ImageSource imageSource, int generation) {
        this.requestedSize = requestedSize;
        this.loader = imageLoader;
        this.image = imageSource;
        this.generation = generation;
    }

    @Override
    public final void run() {
        ImageSource imageSource = this.image;
        // The decode size is the requested size capped at the image's larger side, and it is never
        // below 1. For example, a 300x800 image requested at 1024 decodes at 800.
        int largestSide = Math.max(imageSource.width, imageSource.height);
        if (largestSide < 1) {
            largestSide = 1;
        }
        int requested = this.requestedSize;
        int size = Math.min(requested, largestSide);
        Object result;
        try {
            LruCache bitmapLoad = SvgRenderer.recentCache;
            String path = imageSource.file.getPath();
            result = SvgRenderer.loadBitmap(size, size, path);
        } catch (Throwable th) {
            // Anything thrown by the decode becomes a Failure, which the next step treats the same
            // as no bitmap.
            result = ErrorLogger.createFailure(th);
        }
        Bitmap bitmap = (Bitmap) (result instanceof Failure ? null : result);
        if (bitmap != null) {
            ImageLoader imageLoader = this.loader;
            int currentGeneration = imageLoader.generation;
            if (this.generation == currentGeneration) {
                // The queued entry records the requested size, not the capped decode size.
                imageLoader.readyQueue.add(new ReadyBitmap(imageSource, bitmap, requested));
                return;
            }
        }
        if (bitmap != null) {
            bitmap.recycle();
        }
    }
}
