/*
 * Action that passes a browse entry and its index to one of two callbacks: onDir when the entry's
 * isDir flag is set, onFile otherwise.
 */
package app.editor2;

public final class ConditionalDispatchAction implements T2.a_2 {
    public final BrowseEntry dragTarget;
    public final T2.e_2 onDir;
    public final int dragTargetIndex;
    public final T2.e_2 onFile;

    public ConditionalDispatchAction(BrowseEntry dragTarget, T2.e_2 onDir, int dragTargetIndex, T2.e_2 onFile) {
        this.dragTarget = dragTarget;
        this.onDir = onDir;
        this.dragTargetIndex = dragTargetIndex;
        this.onFile = onFile;
    }

    @Override
    public final Object a() {
        BrowseEntry browseEntry = this.dragTarget;
        boolean isDir = browseEntry.isDir;
        // Both callbacks receive the index first and the entry second.
        int index = this.dragTargetIndex;
        (isDir ? this.onDir : this.onFile).e(index, browseEntry);
        return kotlin.Unit.INSTANCE;
    }
}
