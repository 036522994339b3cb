/*
 * Names the four table border modes, each with a lower-case string id that
 * TableBordersCompanion.fromId matches to turn a stored id back into a mode.
 */
package com.belvalin.core.text;

public enum TableBorders {
    ALL("all"),
    OUTER("outer"),
    HORIZONTAL("horizontal"),
    NONE("none")
    ;

    private static final M2.a_2 $ENTRIES = a.a_2.v(values());
    public static final TableBordersCompanion Companion = new TableBordersCompanion();
    private final String id;

    TableBorders(String s) {
        id=s;
    }

    public static M2.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return id;
    }
}
