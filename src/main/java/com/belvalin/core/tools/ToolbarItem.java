package com.belvalin.core.tools;

import kotlin.enums.EnumEntries;

/**
 * The buttons a toolbar can hold. Each id is the lowercase constant name; the ids of the tool
 * buttons equal their Tool ids.
 */
public enum ToolbarItem {
    HOME,
    TITLE,
    SIDEBAR,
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
    WAND,
    SHAPE,
    RULER,
    TEXT,
    TEXT_BOX,
    IMAGE,
    UNDO,
    REDO,
    PAGE_NAV,
    STYLES,
    MARGINS,
    VIEW,
    ZOOM,
    FIT,
    ZOOM_LOCK,
    FULLSCREEN,
    COLORS,
    WAYPOINTS,
    MINIMAP;

    private static final EnumEntries<ToolbarItem> ENTRIES = M2.Entries.of(values());

    public static EnumEntries<ToolbarItem> getEntries() {
        return ENTRIES;
    }

    public final String getId() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
