package app.settings;

/**
 * The library drawer's settings as DrawerKt reads them from the editor state: whether pinned folders and the entry
 * list show, whether the highlight follows the selected page (and under which selection mode), and whether the
 * indicator shows.
 */
public final class DrawerSettings {
    public final boolean showPinned;
    public final boolean showEntries;
    public final boolean trackSelection;
    public final int selectionMode;
    public final boolean showIndicator;

    public DrawerSettings(boolean showPinned, boolean showEntries, boolean trackSelection, int selectionMode,
            boolean showIndicator) {
        this.showPinned = showPinned;
        this.showEntries = showEntries;
        this.trackSelection = trackSelection;
        this.selectionMode = selectionMode;
        this.showIndicator = showIndicator;
    }
}
