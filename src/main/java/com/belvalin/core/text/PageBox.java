/*
 * Holds a page's width and height as a value type.
 */
package com.belvalin.core.text;

/** A page's width and height. */
public final class PageBox {
    public final double width;
    public final double height;

    public PageBox(double w, double h) {
        width=w;
        height=h;
    }

    @Override
    public final boolean equals(Object other) {
        if (this==other) {
            return true;
        }

        if (!(other instanceof PageBox)) {
            return false;
        }

        PageBox that=(PageBox)other;
        // Double.compare, unlike ==, treats NaN as equal to itself and separates 0.0 from -0.0,
        // which keeps equals in step with Double.hashCode.
        if (Double.compare(width, that.width)!=0) {
            return false;
        }

        return Double.compare(height, that.height)==0;
    }

    @Override
    public final int hashCode() {
        return 31*Double.hashCode(width)+Double.hashCode(height);
    }

    @Override
    public final String toString() {
        return "PageBox(width="+width+", "+"height="+height+")";
    }
}
