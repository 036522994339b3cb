package app.settings;

/**
 * Where the notebook library puts folders: mixed in with the documents, before them, or hidden.
 */
public enum DocumentItem {
    MIXED,
    FIRST,
    HIDDEN;

    public static final M2.b_2 ENTRIES = new M2.b_2(values());
}
