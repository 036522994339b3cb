package com.belvalin.core.text;

import font.Attachment;

/**
 * font is taken but not stored; only ascent, descent and style are kept.
 */
public final class TextMetrics {
    public final double ascent;
    public final double descent;
    public final CharStyle style;

    public TextMetrics(double ascent, double descent, Attachment font, CharStyle style) {
        U2.j_2.f("font", font);
        U2.j_2.f("style", style);
        this.ascent = ascent;
        this.descent = descent;
        this.style = style;
    }
}
