/*
 * Declares three blend modes and exposes them as a Kotlin EnumEntries list built once.
 */
package com.belvalin.core.pal;

import kotlin.enums.EnumEntriesKt;

public enum BlendMode {
    SRC_OVER,
    MULTIPLY,
    SCREEN;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
