package com.belvalin.core.text;

/** A text with the key it sorts by (app.editor2.SortComparator orders 3 and 4). */
public final class TextEntry {
    public final String text;
    public final String sortKey;

    public TextEntry(String text, String sortKey) {
        this.text = text;
        this.sortKey = sortKey;
    }
}
