package app.editor2;

/**
 * What a file-list screen hands its rows: the listener told of a tapped entry (CallbackAction kind 0)
 * and the file system that opens an entry (LambdaDispatcher kind 2).
 */
public final class ScreenDependencies {
    /** Opens a browse entry: a folder is entered, a document is loaded. */
    public interface FileSystem {
        void open(BrowseEntry entry);
    }

    public final T2.c_2 listener;
    public final FileSystem fileSystem;

    public ScreenDependencies(T2.c_2 listener, FileSystem fileSystem) {
        this.listener = listener;
        this.fileSystem = fileSystem;
    }

    /**
     * The library's row callbacks as DrawerKt builds them per folder: a tapped entry goes to the selection toggle, and
     * an opened entry to the item opener (m2.n_2); the other row actions reach the rows through the list's own state.
     */
    public ScreenDependencies(T2.c_2 toggleSelection, SelectionActions selectionActions, StateActions renameStart,
            T2.c_2 pinCheck, T2.c_2 dragUpdate, StateActions dragStart, StateActions dragEnd, FileSystem openItem,
            C.K_2 confirmItem, H.l_2 measureItem, EditorController moreActions) {
        this(toggleSelection, openItem);
    }
}
