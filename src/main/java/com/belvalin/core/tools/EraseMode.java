/*
 * Names the two eraser modes, each carrying a string id, and exposes them as an entries list built
 * once from values() and through a companion object.
 */
package com.belvalin.core.tools;

import kotlin.enums.EnumEntries;

import tools.config.EraseModeCompanion;

import kotlin.enums.EnumEntriesKt;

/** Eraser mode (whole stroke / area). */
public enum EraseMode {
    /**
     * Each id is the lowercase string given here, read back through getId.
     */
    STROKE("stroke"),
    AREA("area");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EraseModeCompanion Companion = new EraseModeCompanion();
    private final String id;

    EraseMode(String id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getId() {
        return id;
    }
}
