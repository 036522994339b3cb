package manifest;

import app.meta.ImageMeta;

/** The manifest facts of a note file, under the name the library scan casts to (see ImageMeta). */
public final class NoteManifest extends ImageMeta {
    public NoteManifest(Number revision, int count, boolean flag) {
        super(revision, count, flag);
    }
}
