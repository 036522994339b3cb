package app.render3;

import app.geometry.Rect2;
import app.notes.model.ImageItem;

import java.util.List;

/**
 * A scene item as uploaded: its passes (AccessMode), bounds, draw order and image. The item is
 * the canvas item, or InkRenderer.EMPTY_ITEM for a synthetic record.
 */
public final class PageRecord {
    public final Object item;
    public final List passes;
    public final Rect2 bounds;
    public int order;
    public final ImageItem image;

    public PageRecord(Object item, List passes, Rect2 bounds, int order, ImageItem image) {
        this.item = item;
        this.passes = passes;
        this.bounds = bounds;
        this.order = order;
        this.image = image;
    }
}
