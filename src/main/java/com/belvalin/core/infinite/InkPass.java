/*
 * Lists the six ink passes in a fixed order, and getEntries exposes them as an entry list.
 */
package com.belvalin.core.infinite;

import M2.EntryList;
import M2.Entries;

public enum InkPass {
    OPAQUE,
    TRANSLUCENT,
    EVEN_ODD,
    MULTIPLY,
    SCREEN,
    GLOW;

    private static final EntryList $ENTRIES = Entries.of(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
