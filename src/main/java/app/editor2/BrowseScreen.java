package app.editor2;

/**
 * Helpers of the note browser screen.
 */
public final class BrowseScreen {
    private BrowseScreen() {
    }

    /** Writes a flag state of the browser. */
    public static void setFlag(W.Z_2 state, boolean value) {
        state.setValue(value);
    }

    /** The title that the browser shows for an entry: its display name, without the extension of a file. */
    public static String titleOf(BrowseEntry entry) {
        String name = entry.displayName;
        int dot = name.lastIndexOf('.');
        return entry.isDir || dot <= 0 ? name : name.substring(0, dot);
    }
}
