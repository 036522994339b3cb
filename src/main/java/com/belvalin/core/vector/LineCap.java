/*
 * Lists three cap styles for open stroke ends; getEntries returns one list built once from
 * values().
 */
package com.belvalin.core.vector;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/** How open stroke ends are capped. */
public enum LineCap {
    BUTT,
    ROUND,
    SQUARE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
