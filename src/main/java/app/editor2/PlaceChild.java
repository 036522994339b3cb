package app.editor2;

import app.layout.MeasuredNode;
import app.placement.PlacementSpec;

/**
 * Placement block of LayoutMeasurePolicy's last kind (kind 2 here): the one measured child goes where its PlacementSpec
 * says.
 */
public final class PlaceChild implements T2.c_2 {
    public final int kind;
    public final MeasuredNode child;
    public final PlacementSpec spec;

    public PlaceChild(int kind, MeasuredNode child, PlacementSpec spec) {
        this.kind = kind;
        this.child = child;
        this.spec = spec;
    }

    @Override
    public final Object h(Object scope) {
        long offset = spec.offsetOf(child);
        K0.i0_2.i((K0.i0_2) scope, (K0.j0_2) child, (int) (offset >> 32), (int) offset);
        return kotlin.Unit.INSTANCE;
    }
}
