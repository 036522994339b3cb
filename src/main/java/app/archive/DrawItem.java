package app.archive;

/**
 * One entry of a ZIP central directory: its name, compression method (8 is deflate), where its
 * local header starts, its uncompressed size and the raw central header record (46 fixed bytes,
 * then the name, extra field and comment).
 */
public final class DrawItem {
    public final String name;
    public final int method;
    public final long localHeaderOffset;
    public final long uncompressedSize;
    public final byte[] centralHeader;

    public DrawItem(String name, int method, long localHeaderOffset, long uncompressedSize, byte[] centralHeader) {
        this.name = name;
        this.method = method;
        this.localHeaderOffset = localHeaderOffset;
        this.uncompressedSize = uncompressedSize;
        this.centralHeader = centralHeader;
    }
}
