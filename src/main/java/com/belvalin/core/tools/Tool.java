package com.belvalin.core.tools;

import kotlin.enums.EnumEntries;

import tools.config.ToolLookup;

/**
 * The canvas tools. Each id is the lowercase constant name and is what settings and plugins store.
 */
public enum Tool {
    PEN,
    DASHED,
    CALLIGRAPHY,
    SPEED,
    TAPER,
    HIGHLIGHTER,
    ERASER,
    PAN,
    SELECT,
    LASSO,
    SCREENSHOT,
    SHAPE,
    TEXT,
    TEXT_BOX,
    IMAGE;

    private static final EnumEntries<Tool> ENTRIES = M2.Entries.of(values());
    public static final ToolLookup Companion = new ToolLookup();

    public static EnumEntries<Tool> getEntries() {
        return ENTRIES;
    }

    public final String getId() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    // The tools that lay down an ink stroke
    public final boolean isStroke() {
        return ordinal() <= HIGHLIGHTER.ordinal();
    }

    // A finger pans instead of using the tool while finger drawing is off: the tools that ink or erase
    public final boolean getFingerPansWhenOff() {
        return isStroke() || this == ERASER || this == SHAPE;
    }

    // Opacity factor of the tool's ink; the highlighter's comes from its settings instead
    public final double getAlphaScale() {
        return 1.0d;
    }
}
