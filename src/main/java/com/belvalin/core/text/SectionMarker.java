package com.belvalin.core.text;

/** Two distinct marker items in the text flow. */
public final class SectionMarker extends TextFlowUtils {
    public static final SectionMarker START;
    public static final SectionMarker END;

    static {
        START = new SectionMarker();
        END = new SectionMarker();
    }
}
