package app.settings;

/**
 * Which kinds of document the notebook library lists.
 */
public enum ToolKind {
    ALL_KINDS,
    NOTES,
    PDFS;

    public static final M2.b_2 ENTRIES = new M2.b_2(values());
    public static final M2.b_2 $ENTRIES = ENTRIES;
    public static final M2.b_2 ALL = ENTRIES;
}
