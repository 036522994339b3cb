/*
 * Binds one browse entry to one of the screen state's entry handlers, chosen by kind, so the
 * action can run later as a no-argument callback. Calling a passes the stored entry to the
 * matching handler and returns Unit.
 */
package app.editor2;

public final class FileActionRunnable implements T2.a_2 {
    public final int kind;

    public final ScreenState screenState;

    public final BrowseEntry entry;

    @Override
    public final Object a() {
        // Kinds 0 to 8 pick open, duplicate, open beside, rename, move, delete, save copy, export
        // PDF and open split in that order. Any other value, including negatives and 9, falls to
        // share.
        switch (this.kind) {
            case 0:
                this.screenState.onOpen.h(this.entry);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.screenState.onDuplicate.h(this.entry);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.screenState.onOpenBeside.h(this.entry);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.screenState.onRename.h(this.entry);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.screenState.onMove.h(this.entry);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.screenState.onDelete.h(this.entry);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.screenState.onSaveCopy.h(this.entry);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.screenState.onExportPdf.h(this.entry);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.screenState.onOpenSplit.h(this.entry);
                return kotlin.Unit.INSTANCE;
            default:
                this.screenState.onShare.h(this.entry);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The entry and screen state are stored as given and read only when a runs.
     */
    public FileActionRunnable(ScreenState screenState, BrowseEntry browseEntry, int kind) {
        this.kind = kind;
        this.screenState = screenState;
        this.entry = browseEntry;
    }
}
