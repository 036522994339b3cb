package app.notes;

/** A note by its id with the key it sorts by (app.editor2.SortComparator order 5). */
public final class NoteRecord {
    public final String id;
    public final String sortKey;

    public NoteRecord(String id, String sortKey) {
        this.id = id;
        this.sortKey = sortKey;
    }
}
