package app.editor2;

/**
 * The library's quick filters, in the order of their empty-list messages in DrawerKt (filter_empty_first..fourth:
 * favourite, recent, locked and shared notes). DrawerKt keys its lists on the ordinal.
 */
public enum QuickFilter {
    FAVORITE,
    RECENT,
    LOCKED,
    SHARED
}
