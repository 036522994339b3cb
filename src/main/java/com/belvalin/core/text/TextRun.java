package com.belvalin.core.text;

import fonts.Attachment;
import fonts.Glyph;

/**
 * Holds one run of text: the string, arrays of advances, character indices, glyphs and style
 * attachments, and the Glyph stored as its font face; the constructor keeps the given array
 * references without checking their lengths.
 */
public final class TextRun {
    public final String text;
    public final double[] advances;
    public final int[] charIndices;
    public final Glyph[] glyphs;
    public final Attachment[] styles;
    public final Glyph fontFace;

    public TextRun(String text, double[] advances, int[] charIndices, Glyph[] glyphs, Attachment[] styles, Glyph fontFace) {
        this.text = text;
        this.advances = advances;
        this.charIndices = charIndices;
        this.glyphs = glyphs;
        this.styles = styles;
        this.fontFace = fontFace;
    }

}
