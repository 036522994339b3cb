package app.editor2;

/**
 * A row or column handle being dragged in the table overlay: the table it belongs to, the index it
 * started from and where the handle is now (packed x and y floats, as the overlay draws it).
 */
public final class ReorderPeek {
    public final ReorderAxis axis;
    public final int tableIndex;
    public final int fromIndex;
    public final long position;

    public ReorderPeek(ReorderAxis axis, int tableIndex, int fromIndex, long position) {
        this.axis = axis;
        this.tableIndex = tableIndex;
        this.fromIndex = fromIndex;
        this.position = position;
    }

    /** The same drag moved by a packed offset. */
    public final ReorderPeek movedBy(long delta) {
        float x = Float.intBitsToFloat((int) (this.position >> 32)) + Float.intBitsToFloat((int) (delta >> 32));
        float y = Float.intBitsToFloat((int) (this.position & 0xffffffffL)) + Float.intBitsToFloat((int) (delta & 0xffffffffL));
        return new ReorderPeek(this.axis, this.tableIndex, this.fromIndex,
                (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
