package com.belvalin.core.vector;

import kotlin.enums.EnumEntries;

import support.RuntimeSupport;

/** How open stroke ends are capped. */
public enum LineCap {
    BUTT,
    ROUND,
    SQUARE;

    /**
     * Built once from values(), in declaration order, and shared by every caller.
     */
    private static final EnumEntries ENTRIES = RuntimeSupport.entriesOf(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
