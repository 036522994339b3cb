/*
 * Names the four paragraph alignments, each with a lower-case string id read through getId, and
 * caches an entries object built once from values().
 */
package com.belvalin.core.text;

public enum ParaAlign {
    LEFT("left"),
    CENTER("center"),
    RIGHT("right"),
    JUSTIFY("justify")
    ;

    private static final M2.a_2 $ENTRIES = a.a_2.v(values());
    public static final ParaAlignCompanion Companion = new ParaAlignCompanion();
    private final String id;
    ParaAlign(String s) {
        id=s;
    }

    public static M2.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return id;
    }
}
