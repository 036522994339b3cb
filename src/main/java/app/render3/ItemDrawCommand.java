package app.render3;

import app.geometry.Rect2;
import app.notes.model.CanvasItem;
import app.notes.model.ImageItem;

import java.util.List;

/**
 * Scene command: (re)upload an item's meshes (MeshPaint quads) and image. With reset set, the
 * live stroke batches are dropped first.
 */
public final class ItemDrawCommand {
    public final CanvasItem item;
    public final List quads;
    public final Rect2 bounds;
    public final ImageItem image;
    public final boolean reset;

    public ItemDrawCommand(CanvasItem item, List quads, Rect2 bounds, ImageItem image, boolean reset) {
        this.item = item;
        this.quads = quads;
        this.bounds = bounds;
        this.image = image;
        this.reset = reset;
    }
}
