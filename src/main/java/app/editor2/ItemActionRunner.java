/*
 * Two-argument callback that opens a dialog for one entry of a file list: kind 0 opens the rename
 * dialog, kind 1 the move dialog, and any other kind the delete dialog. Each gets the captured
 * list state, the entry, the composer from the first argument and W.p_2.L(1).
 */
package app.editor2;

public final class ItemActionRunner implements T2.e_2 {
    public final int kind;
    public final FileListState folder;
    public final BrowseEntry item;

    public ItemActionRunner(FileListState fileListState, BrowseEntry browseEntry, int i, int i2) {
        this.kind = i2;
        this.folder = fileListState;
        this.item = browseEntry;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        W.G_2 composer = (W.G_2) obj;
        switch (kind) {
            case 0:
                ChatDialogs.showRenameDialog(this.folder, this.item, composer, W.p_2.L(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                ChatDialogs.showMoveDialog(this.folder, this.item, composer, W.p_2.L(1));
                return kotlin.Unit.INSTANCE;
            default:
                ChatDialogs.showDeleteDialog(this.folder, this.item, composer, W.p_2.L(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
