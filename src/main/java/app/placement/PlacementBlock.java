package app.placement;

import app.measure.Placeable;

/** A layout's placement block: places the measured child at (offset, 0), as ButtonLabelLambda's inset layout (kind 2) does. */
public final class PlacementBlock implements T2.c_2 {
    public final int offset;
    public final int kind;
    public final Placeable placeable;

    public PlacementBlock(int offset, int kind, Placeable placeable) {
        this.offset = offset;
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object h(Object scope) {
        K0.i0_2.g((K0.i0_2) scope, (K0.j0_2) this.placeable, this.offset, 0);
        return kotlin.Unit.INSTANCE;
    }
}
