package app.bundle;

import java.io.File;

import app.tagged.TaggedHolder;
import app.ui.compose.NoteDocumentIo;

/**
 * Where the editor keeps the copy of its open note that a restart reads back: the note file, the
 * archiver that loads it, the two folders it unpacks into, and the JSON beside it (the note's path,
 * display name, unsaved-changes flag, zoom, scroll and view filters).
 */
public final class FileBundle {
    public final File file;
    public final NoteDocumentIo reader;
    public final File primaryDir;
    public final File secondaryDir;
    public final TaggedHolder metadata;

    public FileBundle(File file, NoteDocumentIo reader, File primaryDir, File secondaryDir, TaggedHolder metadata) {
        this.file = file;
        this.reader = reader;
        this.primaryDir = primaryDir;
        this.secondaryDir = secondaryDir;
        this.metadata = metadata;
    }
}
