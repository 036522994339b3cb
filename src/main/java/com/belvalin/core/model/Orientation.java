/*
 * Holds two page orientations plus a companion object. toName gives the lowercase text form:
 * "landscape" for LANDSCAPE and "portrait" for anything else.
 */
package com.belvalin.core.model;

import M2.EntryList;
import M2.Entries;
import app.notes.model.OrientationCompanion;

public enum Orientation {
    PORTRAIT,
    LANDSCAPE;

    private static final EntryList $ENTRIES = Entries.of(values());
    public static final OrientationCompanion Companion = new OrientationCompanion();

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    public final String toName() {
        return this == LANDSCAPE ? "landscape" : "portrait";
    }
}
