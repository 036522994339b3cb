package com.belvalin.core.infinite;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Reordering the constants changes ordinal() values and the order of getEntries().
 */
public enum InkPass {
    OPAQUE,
    TRANSLUCENT,
    EVEN_ODD,
    MULTIPLY,
    SCREEN,
    GLOW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
