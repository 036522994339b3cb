/*
 * Shared result for a point that hitTest maps to nothing.
 */
package com.belvalin.core.text;

public final class NoHit extends TextFlowUtils {
    public static final NoHit INSTANCE = new NoHit();

}
