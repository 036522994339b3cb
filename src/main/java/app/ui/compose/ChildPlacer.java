package app.ui.compose;

import java.util.List;

import app.unit.ConstraintMath;

/**
 * Placement block of LayoutMeasurePolicy kind 0 (kind 2 here): each child measurable is measured without bounds and
 * placed at the layout's start, over the ones before it.
 */
public final class ChildPlacer implements T2.c_2 {
    public final int kind;
    public final List measurables;
    public final LayoutMeasurePolicy policy;

    public ChildPlacer(int kind, List measurables, LayoutMeasurePolicy policy) {
        this.kind = kind;
        this.measurables = measurables;
        this.policy = policy;
    }

    @Override
    public final Object h(Object scope) {
        for (Object measurable : measurables) {
            K0.j0_2 placeable = ((K0.Q_2) measurable).d(ConstraintMath.create(0, 0, 0, 0, 15));
            K0.i0_2.i((K0.i0_2) scope, placeable, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
