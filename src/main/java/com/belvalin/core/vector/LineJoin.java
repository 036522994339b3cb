package com.belvalin.core.vector;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/** How joins between path segments are drawn. */
public enum LineJoin {
    MITER,
    ROUND,
    BEVEL;

    /**
     * Built once from values(), in declaration order, and shared by every caller.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
