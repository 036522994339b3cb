package app.editor2;

/**
 * The two file commands that a library entry's sheet offers (DrawerKt.createScreenHandlers, FileSource's first and
 * second), through the home's file actions: kind 0 saves a copy of the entry, kind 1 exports it as a PDF. They are
 * the two entry actions of FileActionSet that nothing else runs.
 */
public final class CommandBuffer implements T2.a_2 {
    public final FileActionSet actions;
    public final DocumentItem item;
    public final int kind;

    public CommandBuffer(FileActionSet actions, DocumentItem item, int kind) {
        this.actions = actions;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        (kind == 0 ? actions.saveCopyFile : actions.exportFilePdf).h(item.documentUri);
        return kotlin.Unit.INSTANCE;
    }
}
