package app.editor2;

/**
 * What the provider reports about a document: its size and last-modified time (each -1 when it
 * reports none). It is the first commit's DocStamp (equal when both values match, so a saved report
 * that differs from a fresh one means the file changed since) under the name its callers use.
 */
public final class CachedDocument extends DocStamp {
    public CachedDocument(long size, long modified) {
        super(size, modified);
    }
}
