package app.editor2;

/** One result of the library-wide search: the entry found (DrawerKt keys hits by its id and lists the entries). */
public final class SearchHit {
    public final BrowseEntry item;

    public SearchHit(BrowseEntry item) {
        this.item = item;
    }
}
