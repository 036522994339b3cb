package app.render3;

import app.geometry.Rect2;

import java.util.List;

/** Scene command: the meshes (MeshPaint) of a stroke being drawn, for the batch that mode names. */
public final class StrokeBatch {
    public final List list;
    public final Rect2 bounds;
    public final DrawState mode;

    public StrokeBatch(List list, Rect2 bounds, DrawState mode) {
        this.list = list;
        this.bounds = bounds;
        this.mode = mode;
    }
}
