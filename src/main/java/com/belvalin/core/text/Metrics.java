package com.belvalin.core.text;

/** An index with its ascent and descent measurements. */
public final class Metrics {
    public final int index;
    public final double ascent;
    public final double descent;

    /**
     * Arguments come as ascent, descent, index, which is not the field order.
     */
    public Metrics(double asc,double des,int idx) {
        index=idx;
        ascent=asc;
        descent=des;
    }
}
