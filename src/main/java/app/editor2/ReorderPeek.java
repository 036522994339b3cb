package app.editor2;

/**
 * A Reorder under the names the handle drag starts give it: the table it belongs to (fragment), the index it
 * started from (from) and where the handle is now (packed x and y floats, as the overlay draws it).
 */
public final class ReorderPeek extends Reorder {
    public final int tableIndex;
    public final int fromIndex;

    public ReorderPeek(ReorderAxis axis, int tableIndex, int fromIndex, long position) {
        super(axis, tableIndex, fromIndex, position);
        this.tableIndex = tableIndex;
        this.fromIndex = fromIndex;
    }
}
