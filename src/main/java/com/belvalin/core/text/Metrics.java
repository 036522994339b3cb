package com.belvalin.core.text;

/** A laid-out table row: its index with its top and bottom edges. */
public final class Metrics {
    public final int index;
    /** The name the table handles read index by. */
    public final int row;
    public final double top;
    public final double bottom;

    /**
     * Arguments come as top, bottom, index, which is not the field order.
     */
    public Metrics(double asc,double des,int idx) {
        index=idx;
        row=idx;
        top=asc;
        bottom=des;
    }
}
