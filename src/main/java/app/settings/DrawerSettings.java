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
    /**
     * The drawer's pending request (app.editor2.ConfigHolder: a pinned folder, a colour label, or all notes and the
     * starred notes), kept with the drawer's settings rather than in the drawer's composition: a pick of the home
     * screen closes the drawer before the request is stored, so the home content reads it there (app.sync.AccountHome).
     */
    public final W.Z_2 request = W.p_2.y(null);

    public DrawerSettings(boolean showPinned, boolean showEntries, boolean trackSelection, int selectionMode,
            boolean showIndicator) {
        this.showPinned = showPinned;
        this.showEntries = showEntries;
        this.trackSelection = trackSelection;
        this.selectionMode = selectionMode;
        this.showIndicator = showIndicator;
    }
}
