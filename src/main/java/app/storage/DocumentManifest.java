package app.storage;

import app.meta.CanvasMeta;

/** The manifest facts of a canvas file, under the name the editor's readMeta casts to (see CanvasMeta). */
public final class DocumentManifest extends CanvasMeta {
    public DocumentManifest(Number revision) {
        super(revision);
    }
}
