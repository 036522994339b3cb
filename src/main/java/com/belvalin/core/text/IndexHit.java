/*
 * Hit result carrying the paragraph index of a checkbox line.
 */
package com.belvalin.core.text;

public final class IndexHit extends TextFlowUtils {
    public final int index;

    public IndexHit(int index) {
        this.index = index;
    }
}
