package app.meta;

/**
 * What the library scan reads from a note file's manifest: its revision (null when it has none),
 * its page count and its flag, which the file's FileStamp keeps. The editor's readMeta hands it
 * back (EditorCallback kinds 18 and 19 read it, there under the name NoteManifest).
 */
public class ImageMeta {
    public final Number revision;
    public final int count;
    public final boolean flag;

    public ImageMeta(Number revision, int count, boolean flag) {
        this.revision = revision;
        this.count = count;
        this.flag = flag;
    }
}
