package com.belvalin.core.model;

import kotlin.enums.EnumEntries;

/**
 * Paper sizes in millimetres, long side and short side. CUSTOM carries A4's sides; its real
 * dimensions live with the note options.
 */
public enum PageSize {
    A4(297.0d, 210.0d),
    LETTER(279.4d, 215.9d),
    LEGAL(355.6d, 215.9d),
    SLIDE_16_9(254.0d, 142.875d),
    SLIDE_4_3(254.0d, 190.5d),
    CUSTOM(297.0d, 210.0d);

    private static final EnumEntries<PageSize> ENTRIES = M2.Entries.of(values());
    private final double longMm;
    private final double shortMm;

    PageSize(double longMm, double shortMm) {
        this.longMm = longMm;
        this.shortMm = shortMm;
    }

    public static EnumEntries<PageSize> getEntries() {
        return ENTRIES;
    }

    public final double getLongMm() {
        return this.longMm;
    }

    public final double getShortMm() {
        return this.shortMm;
    }

    /** Width and height in pixels at dpi; the long side is the width only in LANDSCAPE. */
    public final F2.h_2 pixels(Orientation orientation, int dpi) {
        double longPx = this.longMm / 25.4d * dpi;
        double shortPx = this.shortMm / 25.4d * dpi;
        return orientation == Orientation.LANDSCAPE ? new F2.h_2(longPx, shortPx) : new F2.h_2(shortPx, longPx);
    }
}
