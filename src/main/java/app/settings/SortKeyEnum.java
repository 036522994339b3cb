package app.settings;

import java.util.Locale;

/**
 * The key the notebook library sorts its entries by.
 */
public enum SortKeyEnum {
    NAME,
    MODIFIED,
    CREATED,
    SIZE;

    /** The name it is stored under. */
    public final String key = name().toLowerCase(Locale.ROOT);

    public static final M2.b_2 ENTRIES = new M2.b_2(values());
    public static final M2.b_2 $ENTRIES = ENTRIES;
}
