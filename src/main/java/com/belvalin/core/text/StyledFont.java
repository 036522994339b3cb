package com.belvalin.core.text;

import fonts.Attachment;

/** A piece of text with stored style information. */
public final class StyledFont {
    public final String text;
    public final double x;
    public final Attachment font;
    public final CharStyle style;

    /**
     * Stores every argument as given, without copying or null checks.
     */
    public StyledFont(String s,double d,Attachment a,CharStyle ch) {
        text=s;
        x=d;
        font=a;
        style=ch;
    }
}
