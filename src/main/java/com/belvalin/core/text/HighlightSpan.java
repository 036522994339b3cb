package com.belvalin.core.text;

/** A TokenSpan under the name the highlight cache uses. */
public class HighlightSpan extends TokenSpan {
    public HighlightSpan(int start, int end, String style) {
        super(start, end, style);
    }
}
