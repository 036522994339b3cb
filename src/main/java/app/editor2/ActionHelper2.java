package app.editor2;

import java.util.List;

/**
 * An entry moved to the trash: the trash folder's document id, the entry as it now stands there,
 * the names of the folders it came from (outermost first) and when it was deleted.
 */
public final class ActionHelper2 {
    public final String trashId;
    public final BrowseEntry entry;
    public final List path;
    public final long timestamp;

    public ActionHelper2(String trashId, BrowseEntry entry, List path, long timestamp) {
        this.trashId = trashId;
        this.entry = entry;
        this.path = path;
        this.timestamp = timestamp;
    }

    /** The folder names the entry was deleted from. */
    public final List pathNames() {
        return this.path;
    }

    /** The trash screen's dialog buttons (ComposableSwitchLambda kinds 6 and 7): empty the trash, delete an entry for good. */
    public static final g0.e_2 nodeButtonLabel = StreamReader.label(-1117249600, R.string.empty_trash);
    public static final g0.e_2 templateButtonLabel = StreamReader.label(-1117249601, R.string.delete_forever);

    /** An entry of the library's lists under the name the trash screen calls: StreamReader.EntryItem. */
    public static void fileList(FileListState state, BrowseEntry entry, String label, app.files.FileSource source, Object modifier,
            app.compose.Composer composer, int changed, int defaults) {
        StreamReader.EntryItem(state, entry, label, source, modifier, composer, changed, defaults);
    }
}
