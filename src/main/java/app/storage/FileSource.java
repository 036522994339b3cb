package app.storage;

import java.io.File;

import app.tagged.TaggedHolder;

/**
 * Where the editor keeps the copy of its open canvas that a restart reads back: the canvas file, the
 * reader that reads it, the folder its images unpack into, and the JSON beside it (the canvas's path,
 * display name and whether it had unsaved changes).
 */
public final class FileSource {
    public final File file;
    public final DocumentReader reader;
    public final File resourceDir;
    public final TaggedHolder metadata;

    public FileSource(File file, DocumentReader reader, File resourceDir, TaggedHolder metadata) {
        this.file = file;
        this.reader = reader;
        this.resourceDir = resourceDir;
        this.metadata = metadata;
    }
}
