/*
 * Computes positions for two layout jobs chosen by constructor. The first constructor (kind 0)
 * turns an anchor rect, container constraints, a measured size and a content size into a packed
 * popup offset. The second (kind 1) places a measured item inside a node using the node's
 * alignment callback. Sizes and offsets are packed as longs, with the first component in the high
 * 32 bits and the second in the low 32 bits.
 */
package app.lesson;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.editor2.CodeBlockUi;
import functions.Callback;
import app.geometry.Rect2;
import U2.NullChecks;
import app.layout.AlignedContentNode;
import app.layout.ConstraintsScope;
import app.measure.LayoutInfo;
import app.measure.MeasureContext;
import app.measure.MeasuredItem;
import app.measure.PlacementArea;
import kotlin.Unit;
import F2.ValuePair;
import app.util2.ConstraintBits;
import app.util2.DensityScope;
import app.util2.PackedSize;
import app.util2.Timestamp;

public final class OffsetCalculator implements Callback, T2.c_2 {
    /**
     * Forwards to apply, so calls through either interface run the same switch.
     */
    public Object h(Object p1) { return apply(p1); }
    public final int kind;
    public final Object box;
    public final Object viewport;
    public final int contentWidth;
    public final int contentHeight;
    public final Object sizeState;

    public OffsetCalculator(Rect2 rect2, ConstraintsScope boxScope, int i, int i2, MutableState mutableState) {
        this.kind = 0;
        this.box = rect2;
        this.viewport = boxScope;
        this.contentWidth = i;
        this.contentHeight = i2;
        this.sizeState = mutableState;
    }

    public OffsetCalculator(AlignedContentNode node, int i, MeasuredItem item, int i2, MeasureContext context) {
        this.kind = 1;
        this.box = node;
        this.contentWidth = i;
        this.viewport = item;
        this.contentHeight = i2;
        this.sizeState = context;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                State measuredSize = (MutableState) this.sizeState;
                DensityScope densityScope = (DensityScope) obj;
                NullChecks.requireNonNull("$this$offset", densityScope);
                // The measured size is unpacked from its long, with width from the high half and
                // height from the low half; both constraint maxima come from the viewport's
                // constraints.
                F2.h_2 pairComputePopupOffset = CodeBlockUi.computePopupOffset((Rect2) this.box, ConstraintBits.maxWidth(((ConstraintsScope) this.viewport).constraints), ConstraintBits.maxHeight(((ConstraintsScope) this.viewport).constraints), (int) (((PackedSize) measuredSize.getValue()).value >> 32), (int) (4294967295L & ((PackedSize) measuredSize.getValue()).value), this.contentWidth, this.contentHeight);
                long jIntValue = ((long) ((Number) pairComputePopupOffset.first).intValue()) << 32;
                int iIntValue = ((Number) pairComputePopupOffset.second).intValue();
                // Masking y stops a negative value from sign-extending over x; for example, x = 10
                // and y = 20 pack to 10 << 32 | 20 = 42949672980.
                return new Timestamp((((long) iIntValue) & 4294967295L) | jIntValue);
            default:
                AlignedContentNode node = (AlignedContentNode) this.box;
                MeasuredItem item = (MeasuredItem) this.viewport;
                LayoutInfo layoutInfo = (MeasureContext) this.sizeState;
                PlacementArea placementArea = (PlacementArea) obj;
                // The spare space, content size minus item size, is packed and aligned for the
                // layout direction; for a 100 by 50 area and a 60 by 20 item, the callback gets 40
                // by 30.
                PlacementArea.placeAt(placementArea, item, ((Timestamp) node.alignmentCallback.render(new PackedSize((((long) (this.contentHeight - item.height)) & 4294967295L) | (((long) (this.contentWidth - item.width)) << 32)), layoutInfo.getLayoutDirection())).value);
                return Unit.INSTANCE;
        }
    }
}
