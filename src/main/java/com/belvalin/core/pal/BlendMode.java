package com.belvalin.core.pal;

import a.ErrorLogger;

public enum BlendMode {
    SRC_OVER,
    MULTIPLY,
    SCREEN;

    /**
     * Built once from values(), so getEntries returns the same list each call.
     */
    private static final enums.EntryList $ENTRIES = ErrorLogger.entriesOf(values());

    public static enums.EntryList getEntries() {
        return $ENTRIES;
    }
}
