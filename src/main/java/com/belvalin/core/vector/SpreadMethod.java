package com.belvalin.core.vector;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/** How a gradient continues past its first/last stop. */
public enum SpreadMethod {
    PAD,
    REFLECT,
    REPEAT;

    /**
     * Built once from values(), in declaration order, and shared by every caller.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
