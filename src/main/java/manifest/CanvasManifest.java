package manifest;

import app.meta.CanvasMeta;

/** The manifest facts of a canvas file, under the name the zip-stream scan casts to (see CanvasMeta). */
public final class CanvasManifest extends CanvasMeta {
    public CanvasManifest(Number revision) {
        super(revision);
    }
}
