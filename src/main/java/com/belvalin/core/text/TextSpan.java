package com.belvalin.core.text;

/** A TokenSpan under the name the tree-sitter highlighter uses. */
public final class TextSpan extends HighlightSpan {
    public TextSpan(int start, int end, String name) {
        super(start, end, name);
    }
}
