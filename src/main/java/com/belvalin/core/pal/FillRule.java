package com.belvalin.core.pal;

import a.ErrorLogger;

public enum FillRule {
    NONZERO,
    EVEN_ODD;

    /**
     * Built once from values(), so getEntries returns the same list each call.
     */
    private static final enums.EntryList $ENTRIES = ErrorLogger.entriesOf(values());

    public static enums.EntryList getEntries() {
        return $ENTRIES;
    }
}
