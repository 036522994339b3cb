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
    /**
     * The rows' layout contexts by entry: a placed row attaches its own, and a row that
     * leaves the composition sets it back to null (DisposableEffectHandle 6). One registry under both names.
     */
    public final RowLayouts entries = new RowLayouts();
    public final RowLayouts layouts = entries;
    /** Opens a tapped entry (ReviseAction): the file system's open. */
    public final T2.c_2 openHandler = this::open;
    /** Pins an entry (ReviseAction kinds 0, 4, 6 and 10): the pin check that DrawerKt hands the rows; none elsewhere. */
    public T2.c_2 pinHandler = entry -> kotlin.Unit.INSTANCE;

    /** Layout contexts by row; a null value removes the row. */
    public static final class RowLayouts {
        public final java.util.Map<Object, Object> byRow = new java.util.HashMap<>();
        /** DrawerKt's row placement (H.l_2 kind 16), told of each row's layout under its document URI; none elsewhere. */
        public T2.e_2 measure;

        public void setValue(Object row, Object layoutContext) {
            if (layoutContext == null) {
                byRow.remove(row);
            } else {
                byRow.put(row, layoutContext);
            }
            if (measure != null) {
                measure.e(((DocumentItem) row).documentUri, layoutContext);
            }
        }

        public void attach(Object row, Object layoutContext) {
            setValue(row, layoutContext);
        }
    }

    private Object open(Object entry) {
        fileSystem.open((BrowseEntry) entry);
        return kotlin.Unit.INSTANCE;
    }

    public ScreenDependencies(T2.c_2 listener, FileSystem fileSystem) {
        this.listener = listener;
        this.fileSystem = fileSystem;
    }

    /** The row menu's actions (DrawerKt's more callbacks); null for lists that DrawerKt does not build. */
    public EditorController moreActions;
    /** The dialog a row's menu opened (an ItemActionRunner for its entry), or null. */
    public final W.Z_2 dialog = W.p_2.y(null);

    /**
     * The library's row callbacks as DrawerKt builds them per folder: a tapped entry goes to the selection toggle, an
     * opened entry to the item opener (m2.n_2), and the rows' menus to the more callbacks.
     */
    public ScreenDependencies(T2.c_2 toggleSelection, SelectionActions selectionActions, StateActions renameStart,
            T2.c_2 pinCheck, T2.c_2 dragUpdate, StateActions dragStart, StateActions dragEnd, FileSystem openItem,
            C.K_2 confirmItem, H.l_2 measureItem, EditorController moreActions) {
        this(toggleSelection, openItem);
        this.pinHandler = pinCheck;
        this.entries.measure = measureItem;
        this.moreActions = moreActions;
    }
}
