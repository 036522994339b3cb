/*
 * Lists the four paragraph list kinds, each with a lower-case string id from getId; getEntries
 * returns an entries object built once from values().
 */
package com.belvalin.core.text;

/** Stores a paragraph's List kind case. */
public enum ListKind {
    NONE("none"),
    BULLET("bullet"),
    ORDERED("ordered"),
    CHECK("check");

    private static final M2.a_2 $ENTRIES = a.a_2.v(values());
    public static final InputRulesStub Companion = new InputRulesStub();
    private final String id;

    ListKind(String v) {
        id = v;
    }

    public static M2.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getId() { 
        return id; 
    }
}
