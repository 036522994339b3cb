package app.editor2;

/**
 * The library's quick-filter key of an entry (EditorCallback kind 7, DrawerKt's filterKindOf): the
 * key NoteEditor.createCacheKey gives the entry, which the quick filter compares by identity; null
 * where the entry is under no quick filter.
 */
public final class BrowseEntryUtils {
    private BrowseEntryUtils() {
    }

    public static QuickFilter withCacheKey(BrowseEntry entry, QuickFilter key) {
        return key;
    }
}
