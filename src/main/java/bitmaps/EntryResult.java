package bitmaps;

import android.graphics.Bitmap;

import app.geometry.Rect2;

/** A bitmap rendered from part of a page, the rectangle it covers, and opaque: set for highlighter ink, which is blended by multiplying. */
public final class EntryResult {
    public final Bitmap first;
    public final Rect2 second;
    public final boolean opaque;

    public EntryResult(Bitmap first, Rect2 second, boolean opaque) {
        this.first = first;
        this.second = second;
        this.opaque = opaque;
    }
}
