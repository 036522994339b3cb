/*
 * Lists the page background patterns, each with a lowercase string id read through getId, plus a
 * companion lookup object. NONE is a real value with id "none", not a null pattern.
 */
package com.belvalin.core.model;

import M2.EntryList;
import M2.Entries;
import app.notes.model.PagePatternLookup;

public enum PagePattern {
    NONE("none"),
    LINES("lines"),
    DOTS("dots"),
    GRID("grid");

    private static final EntryList $ENTRIES = Entries.of(values());
    public static final PagePatternLookup Companion = new PagePatternLookup();
    private final String id;

    PagePattern(String str) {
        this.id = str;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }
}
