package app.editor2;

/** One recent document as the recents list shows it: the library item, when it was opened, and the title of its folder (null when unknown). */
public final class ResultEntry {
    public final DocumentItem item;
    public final long timestamp;
    public final String folderTitle;
    /** timestamp under the name the recents' time label reads it by */
    public final long time;

    public ResultEntry(DocumentItem item, long timestamp, String folderTitle) {
        this.item = item;
        this.timestamp = timestamp;
        this.time = timestamp;
        this.folderTitle = folderTitle;
    }
}
