package app.pdf;

import android.graphics.Bitmap;
import android.util.LruCache;

import image.BitmapResult;

/**
 * LruCache, памер запісу ў якім лічыцца па выяве.
 *
 * kind: 0 → значэнне Bitmap, памер у КіБ (getByteCount() / 1024);
 *       1 → значэнне BitmapResult, памер у байтах (шырыня × вышыня × 4);
 *       іначай → тое ж, што і 1.
 */
public final class BitmapSizeCache extends LruCache {
    public final int kind;

    public BitmapSizeCache(int maxSize, int kind) {
        super(maxSize);
        this.kind = kind;
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        // Units must match maxSize: kind 0 counts KiB, so a 1000×1000 ARGB bitmap gives 4,000,000
        // / 1024 = 3906. Other kinds count bytes, giving 4,000,000 for the same size.
        switch (kind) {
            case 0: {
                Bitmap bm = (Bitmap) value;
                return bm.getByteCount() / 1024;
            }
            case 1: {
                BitmapResult r = (BitmapResult) value;
                return r.bitmap.getWidth() * r.bitmap.getHeight() * 4;
            }
            default: {
                BitmapResult r = (BitmapResult) value;
                return r.bitmap.getWidth() * r.bitmap.getHeight() * 4;
            }
        }
    }
}
