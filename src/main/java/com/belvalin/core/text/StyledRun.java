package com.belvalin.core.text;

/** A contiguous run of text that all carries the same [style]. */
public final class StyledRun {
    public String text;
    public CharStyle style;

    public StyledRun(String text,CharStyle style) {
        this.text =text;
        this.style=style;
    }

    /**
     * Shares text and style: String is immutable, and all of CharStyle's fields are final.
     */
    public final StyledRun copy() {
        return new StyledRun(text,style);
    }
}
