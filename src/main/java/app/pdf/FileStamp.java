package app.pdf;

/**
 * What the library scan remembers of a file: its modification time and, for images and PDFs,
 * the page count and flag read from its metadata. A file is read again only when one of them
 * changes.
 */
public final class FileStamp {
    public final long lastModified;
    public final int count;
    public final boolean flag;

    public FileStamp(long lastModified, int count, boolean flag) {
        this.lastModified = lastModified;
        this.count = count;
        this.flag = flag;
    }
}
