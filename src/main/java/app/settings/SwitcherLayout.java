package app.settings;

/**
 * How the notebook library lays out its entries.
 */
public enum SwitcherLayout {
    LIST,
    GRID,
    COLUMNS,
    GALLERY,
    TIMELINE;

    public static final M2.b_2 ENTRIES = new M2.b_2(values());
    public static final M2.b_2 entries = ENTRIES;
}
