package entries;

/** A document as a list row shows it (ListItemLambda kind 0): its name. */
public final class DocumentEntry {
    public final String name;

    public DocumentEntry(String name) {
        this.name = name;
    }
}
