package app.editor2;

/** An entry with a rank; SortComparator order 2 puts higher ranks first. */
public final class RankedEntry {
    public final Object item;
    public final int rank;

    public RankedEntry(Object item, int rank) {
        this.item = item;
        this.rank = rank;
    }
}
