/*
 * Binds a browse entry to its file list so that a later no-argument call forwards the entry to one
 * of two handlers on host.host.
 */
package app.editor2;

public final class ReviseAction implements T2.a_2 {
    public final FileListState host;
    /**
     * Kinds 0, 4, 6 and 10 send node to pinHandler; every other value, including values with no
     * case, sends it to openHandler.
     */
    public final int kind;
    public final BrowseEntry node;

    public ReviseAction(FileListState fileListState, BrowseEntry browseEntry, int kind) {
        this.kind = kind;
        this.host = fileListState;
        this.node = browseEntry;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // The handler receives the entry itself, its return value is discarded, and Unit
                // is returned.
                this.host.host.pinHandler.h(this.node);
                break;
            case 1:
                this.host.host.openHandler.h(this.node);
                break;
            case 2:
                this.host.host.openHandler.h(this.node);
                break;
            case 3:
                this.host.host.openHandler.h(this.node);
                break;
            case 4:
                this.host.host.pinHandler.h(this.node);
                break;
            case 5:
                this.host.host.openHandler.h(this.node);
                break;
            case 6:
                this.host.host.pinHandler.h(this.node);
                break;
            case 7:
                this.host.host.openHandler.h(this.node);
                break;
            case 8:
                this.host.host.openHandler.h(this.node);
                break;
            case 9:
                this.host.host.openHandler.h(this.node);
                break;
            case 10:
                this.host.host.pinHandler.h(this.node);
                break;
            default:
                this.host.host.openHandler.h(this.node);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
