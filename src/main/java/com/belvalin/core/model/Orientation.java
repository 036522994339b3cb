package com.belvalin.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.notes.model.OrientationCompanion;

public enum Orientation {
    PORTRAIT,
    LANDSCAPE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final OrientationCompanion Companion = new OrientationCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Any value other than LANDSCAPE yields "portrait"; the names are lowercase, unlike name().
     */
    public final String toName() {
        return this == LANDSCAPE ? "landscape" : "portrait";
    }
}
