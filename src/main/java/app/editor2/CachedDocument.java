package app.editor2;

/**
 * What the provider reports about a document: its size and last-modified time (each -1 when it
 * reports none). Two reports are equal when both values match, so a saved report that differs
 * from a fresh one means the file changed since.
 */
public final class CachedDocument {
    public final long size;
    public final long modified;

    public CachedDocument(long size, long modified) {
        this.size = size;
        this.modified = modified;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedDocument)) {
            return false;
        }
        CachedDocument document = (CachedDocument) other;
        return size == document.size && modified == document.modified;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(size) * 31 + Long.hashCode(modified);
    }
}
