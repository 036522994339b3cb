package app.render3;

import app.notes.model.ImageSource;

import functions.Callback;

import java.util.IdentityHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ImageLoader {
    public long requestedBytes;
    public long loadedBytes;
    public final IdentityHashMap<ImageSource, Object> bitmaps = new IdentityHashMap<>();
    public final ConcurrentLinkedQueue<ReadyBitmap> readyQueue = new ConcurrentLinkedQueue<>();
    /**
     * Largest size requested per image; only a larger request schedules another load. Entries are
     * not removed here.
     */
    public final IdentityHashMap<ImageSource, Integer> pendingRequests = new IdentityHashMap<>();
    public int generation = -1;

    /**
     * Schedules a load of the image at the given size on the I/O pool, unless
     * a load of at least that size was already requested.
     */
    public final void request(
            ImageSource image,
            int targetSize,
            Callback ioPool) {
        IdentityHashMap<ImageSource, Integer> imageSource = pendingRequests;
        Integer imageSource2 = imageSource.get(image);
        if (imageSource2 == null || imageSource2 < targetSize) {
            imageSource.put(image, targetSize);
            // The task captures the current generation; if it has changed when decoding ends, the
            // result is discarded.
            int i = generation;
            ioPool.invoke(new BitmapLoadTask(targetSize, this, image, i));
        }
    }
}
