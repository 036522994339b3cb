package com.belvalin.core.text;

import app.range.IntRange2;

/** The position and shape of a table while it is being laid out. */
public final class TableBlock extends TextFlowUtils {
    public final TableLayout block;

    public final IntRange2 spacingBefore;
    public final IntRange2 spacingAfter;

    /**
     * The second argument becomes spacingBefore and the third spacingAfter. Both are stored as
     * given.
     */
    public TableBlock(TableLayout t,IntRange2 intRange2,IntRange2 intRange2_2) {
        block=t;
        spacingBefore=intRange2;
        spacingAfter=intRange2_2;
    }
}
