package com.belvalin.core.text;

import java.util.List;

/** The name the document import uses for {@link TextFlowUtils#normalizeWidths}. */
public final class ColumnWidths {

    private ColumnWidths() {
    }

    public static List normalize(List widths) {
        return TextFlowUtils.normalizeWidths(widths);
    }
}
