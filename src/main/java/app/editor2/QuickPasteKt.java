package app.editor2;

import app.settings.ListSettings;

/** The library's quick helpers that its views share. */
public final class QuickPasteKt {
    private QuickPasteKt() {
    }

    /** The time an entry is dated by under the view's settings: its modification, else its creation. */
    public static final long entryTimestamp(ListSettings settings, BrowseEntry entry) {
        return settings.useModifiedDate ? entry.modified : entry.created;
    }
}
