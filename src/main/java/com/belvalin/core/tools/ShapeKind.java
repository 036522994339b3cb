package com.belvalin.core.tools;

import java.util.List;

import kotlin.enums.EnumEntries;

/**
 * The kinds of vector shape. Each id is the lowercase constant name.
 */
public enum ShapeKind {
    RECTANGLE,
    ELLIPSE,
    CIRCLE,
    TRIANGLE,
    POLYGON,
    LINE,
    ARROW,
    POLYLINE,
    CURVE;

    private static final EnumEntries<ShapeKind> ENTRIES = M2.Entries.of(values());
    public static final Object Companion = new Object();
    // The kinds offered by the shape tool, in button order
    public static final List<ShapeKind> DRAW_TOOL_KINDS = List.of(LINE, ARROW, RECTANGLE, ELLIPSE, CIRCLE, TRIANGLE);

    public static EnumEntries<ShapeKind> getEntries() {
        return ENTRIES;
    }

    public final String getId() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    // Closed outlines get an edge from the last vertex back to the first
    public final boolean isClosed() {
        return ordinal() <= POLYGON.ordinal();
    }

    // Shapes given by their two endpoints alone, which any affine map keeps exact
    public final boolean isEndpointShape() {
        return this == LINE || this == ARROW;
    }
}
