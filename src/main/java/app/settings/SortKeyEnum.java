package app.settings;

/**
 * The key the notebook library sorts its entries by.
 */
public enum SortKeyEnum {
    NAME,
    MODIFIED,
    CREATED,
    SIZE;

    public static final M2.b_2 ENTRIES = new M2.b_2(values());
}
