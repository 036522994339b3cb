package app.editor2;

import java.util.List;

/**
 * One entry of the library's list (PatternSectionsBuilder: the folders, variant 0, then each group's entries,
 * variant 1): the entry at the item's index as its row, a folder's (ChatDialogs.directoryRow) or a file's
 * (ChatDialogs.fileListRow).
 */
public final class ListItemsContent implements T2.g_2 {
    public final List entries;
    public final FileListState state;
    public final boolean showDetails;
    public final int variant;

    public ListItemsContent(List entries, FileListState state, boolean showDetails, int variant) {
        this.entries = entries;
        this.state = state;
        this.showDetails = showDetails;
        this.variant = variant;
    }

    @Override
    public Object l(Object itemScope, Object index, Object composerArg, Object changed) {
        W.G_2 composer = (W.G_2) composerArg;
        BrowseEntry entry = (BrowseEntry) this.entries.get(((Number) index).intValue());
        if (entry.isDir) {
            ChatDialogs.directoryRow(this.state, entry, composer, 0);
        } else {
            ChatDialogs.fileListRow(this.state, entry, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
