/*
 * Records the measured size and position of one wrapped line; height adds ascent and descent, so a
 * line with ascent 12 and descent 4 is 16 tall.
 */
package com.belvalin.core.text;

/** The outcome of laying out one word-wrapped line. */
public final class LineBox {
    public final int index;
    public final int runCount;
    public final double width;
    public final double ascent;
    public final double descent;

    public final int offset;
    public final boolean isLast;

    public LineBox(int i,int j,double d,double d2,double d3,int i2,boolean z) {
        index=i;
        runCount=j;
        width=d;
        ascent=d2;
        descent=d3;
        offset=i2;
        isLast=z;
    }

    public final double height() { 
        return ascent+descent; 
    }
}
