/*
 * Hit result wrapping the FlowPos that hitTest resolved a point to.
 */
package com.belvalin.core.text;

public final class PositionHit extends TextFlowUtils {
    public final FlowPos position;

    public PositionHit(FlowPos position) {
        this.position = position;
    }
}
