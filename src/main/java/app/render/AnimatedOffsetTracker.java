/*
 * Computes a placement position by adding three parts: the bounds' top-left corner, a sampled
 * offset that is rounded, and the alignment's offset for the given size. Each call samples the
 * overlay once and stores the result in lastOffset, and later calls reuse that value whenever a
 * sample is unspecified.
 */
package app.render;

import app.render2.BelvalinHelpers;
import app.layout.FlowInput;
import app.ui.AnchorAlignment;
import app.util2.LayoutDirection;
import app.util2.RectValue;
import app.util2.Timestamp;

public final class AnimatedOffsetTracker implements FlowInput {
    public final AnchorAlignment alignment;
    public final DebugOverlay velocity;
    public long lastOffset;

    public AnimatedOffsetTracker(AnchorAlignment alignment, DebugOverlay overlay) {
        this.alignment = alignment;
        this.velocity = overlay;
        this.lastOffset = 0L;
    }

    @Override
    public final long calculateScroll(RectValue bounds, long anchor, LayoutDirection direction, long size) {
        long offset = this.velocity.sample();
        // An unspecified sample falls back to the last known offset
        if ((0x7fffffff7fffffffL & offset) == 9205357640488583168L) {
            offset = this.lastOffset;
        }

        this.lastOffset = offset;
        long anchorLeft = this.alignment.align(size, 0L, direction);

        return Timestamp.add(
                Timestamp.add(bounds.topLeft(), BelvalinHelpers.roundPackedFloats(offset)), anchorLeft
        );
    }
}
