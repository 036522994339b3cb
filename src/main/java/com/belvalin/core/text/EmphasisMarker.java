package com.belvalin.core.text;

import U2.NullChecks;

/**
 * An inline emphasis marker with its level and emphasis kind.
 */
public final class EmphasisMarker implements Change {
    public final int level;
    public final String marker;

    public final InputRules.Emph emphasis;

    /**
     * Marker and emphasis are null-checked, but level is stored unchecked.
     */
    public EmphasisMarker(int level, String str, InputRules.Emph emph) {
        NullChecks.checkParam("marker", str);
        NullChecks.checkParam("emph", emph);
        this.level = level;
        this.marker = str;
        this.emphasis = emph;
    }
}
