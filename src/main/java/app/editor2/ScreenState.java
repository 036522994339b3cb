package app.editor2;

/**
 * The library screen's actions on one of its entries, each taking the entry: open, duplicate, open
 * beside, rename, move, delete, save a copy, export as PDF, open split, share.
 */
public final class ScreenState {
    public final T2.c_2 onOpen;
    public final T2.c_2 onDuplicate;
    public final T2.c_2 onOpenBeside;
    public final T2.c_2 onRename;
    public final T2.c_2 onMove;
    public final T2.c_2 onDelete;
    public final T2.c_2 onSaveCopy;
    public final T2.c_2 onExportPdf;
    public final T2.c_2 onOpenSplit;
    public final T2.c_2 onShare;
    /** The colour last picked for an entry. */
    public app.notes.model.Color2 pickedColor;
    /** Takes the colour picked for an entry. */
    public final T2.c_2 fontState = color -> {
        pickedColor = (app.notes.model.Color2) color;
        return kotlin.Unit.INSTANCE;
    };
    /** The entry actions that take a colour: this state's. */
    public final ScreenState entryActions = this;

    public ScreenState(T2.c_2 onOpen, T2.c_2 onDuplicate, T2.c_2 onOpenBeside, T2.c_2 onRename, T2.c_2 onMove,
            T2.c_2 onDelete, T2.c_2 onSaveCopy, T2.c_2 onExportPdf, T2.c_2 onOpenSplit, T2.c_2 onShare) {
        this.onOpen = onOpen;
        this.onDuplicate = onDuplicate;
        this.onOpenBeside = onOpenBeside;
        this.onRename = onRename;
        this.onMove = onMove;
        this.onDelete = onDelete;
        this.onSaveCopy = onSaveCopy;
        this.onExportPdf = onExportPdf;
        this.onOpenSplit = onOpenSplit;
        this.onShare = onShare;
    }

    /** Sets the colour picked for an entry. */
    public void setColor(BrowseEntry entry, app.notes.model.Color2 color) {
        fontState.h(color);
    }
}
