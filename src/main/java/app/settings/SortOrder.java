package app.settings;

/**
 * How the notebook library groups its entries into sections.
 */
public enum SortOrder {
    NONE,
    DAY,
    WEEK,
    MONTH,
    YEAR;

    public static final M2.b_2 entries = new M2.b_2(values());
}
