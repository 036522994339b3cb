package com.belvalin.core.text;

/**
 * A highlighted piece of text: chars [start, end) and the highlighter's capture name, such as
 * "keyword", which SyntaxTheme.styleFor turns into a colour. HighlightSpan and TextSpan are the
 * same span under the names other callers use.
 */
public class TokenSpan {
    public final int start;
    public final int end;
    public final String kind;

    public TokenSpan(int start, int end, String kind) {
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    /** The capture name, under the name the highlight cache reads. */
    public final String getStyle() {
        return kind;
    }
}
