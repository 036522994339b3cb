package app.editor2;

/**
 * One entry of a keyed list section (the home screen's days): key is the lazy-list key of its row,
 * order its place when entries are sorted (SortComparator order 6).
 */
public final class ListEntry {
    public final String key;
    public final int order;

    public ListEntry(String key, int order) {
        this.key = key;
        this.order = order;
    }

    public String toString() {
        return "ListEntry(key=" + this.key + ", order=" + this.order + ")";
    }
}
