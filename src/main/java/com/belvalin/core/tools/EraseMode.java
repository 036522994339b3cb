package com.belvalin.core.tools;

import kotlin.enums.EnumEntries;

import tools.config.EraseModeCompanion;

import support.RuntimeSupport;

/** Eraser mode (whole stroke / area). */
public enum EraseMode {
    STROKE("stroke"),
    AREA("area");

    /**
     * The entry list is built once from values() when the class loads, and getEntries returns that
     * same instance on every call.
     */
    private static final EnumEntries ENTRIES = RuntimeSupport.entriesOf(values());
    public static final EraseModeCompanion Companion = new EraseModeCompanion();
    /**
     * A string key held apart from the constant's name, so renaming a constant does not change
     * getId().
     */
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
