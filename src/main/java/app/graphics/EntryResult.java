package app.graphics;

import app.archive.DrawItem;

import java.util.List;

/** The central directory of a ZIP archive: its entries in order, and the offset where it starts. */
public final class EntryResult {
    public final List<DrawItem> entries;
    public final long centralDirectoryOffset;

    public EntryResult(List<DrawItem> entries, long centralDirectoryOffset) {
        this.entries = entries;
        this.centralDirectoryOffset = centralDirectoryOffset;
    }
}
