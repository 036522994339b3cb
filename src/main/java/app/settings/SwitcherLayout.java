package app.settings;

import java.util.Locale;

/**
 * How the notebook library lays out its entries. The library screen picks its scroll state by
 * ordinal (1 gallery, 2 list, 4 timeline, others grid), so the order stays.
 */
public enum SwitcherLayout {
    GRID,
    GALLERY,
    LIST,
    COLUMNS,
    TIMELINE;

    /** The name it is stored under. */
    public final String key = name().toLowerCase(Locale.ROOT);

    public static final M2.b_2 ENTRIES = new M2.b_2(values());
    public static final M2.b_2 $ENTRIES = ENTRIES;
    public static final M2.b_2 entries = ENTRIES;
}
