package com.belvalin.core.text;

import fonts.Attachment;

/**
 * A styled stretch of a laid-out line from x start to x end. font is taken but not stored;
 * only start, end and style are kept.
 */
public final class TextMetrics {
    public final double start;
    public final double end;
    public final CharStyle style;

    public TextMetrics(double ascent, double descent, Attachment font, CharStyle style) {
        U2.j_2.f("font", font);
        U2.j_2.f("style", style);
        this.start = ascent;
        this.end = descent;
        this.style = style;
    }
}
