package app.render3;

import app.notes.model.CanvasItem;

/** Scene command: drop an item's uploaded geometry, for an item that now renders to no paint. */
public final class ItemRemoval {
    public final CanvasItem item;

    public ItemRemoval(CanvasItem item) {
        this.item = item;
    }
}
