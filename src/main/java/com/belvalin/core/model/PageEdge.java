/*
 * Lists the four page edges, each with a lowercase string id returned by getId. getEntries lists
 * them in declaration order.
 */
package com.belvalin.core.model;

import M2.EntryList;
import M2.Entries;

public enum PageEdge {
    LEFT("left"),
    RIGHT("right"),
    TOP("top"),
    BOTTOM("bottom");

    private static final EntryList $ENTRIES = Entries.of(values());
    private final String id;

    PageEdge(String str) {
        this.id = str;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }
}
