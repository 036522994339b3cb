package app.input;

import W.Z_2;

/**
 * The start of a drag over the lesson layer (PointerGestureHandler's onDragStart): with lasso set, the lasso's points begin
 * at where the pointer went down; else the box's start and end both take that point (DispatchLambda kind 4 moves its end).
 */
public final class DragStartHandler implements T2.c_2 {
    public final boolean lasso;
    public final Z_2 lassoPoints;
    public final Z_2 dragStart;
    public final Z_2 dragEnd;

    public DragStartHandler(boolean lasso, Object lassoPoints, Object dragStart, Object dragEnd) {
        this.lasso = lasso;
        this.lassoPoints = (Z_2) lassoPoints;
        this.dragStart = (Z_2) dragStart;
        this.dragEnd = (Z_2) dragEnd;
    }

    @Override
    public final Object h(Object offset) {
        s0.a_2 start = new s0.a_2(((s0.a_2) offset).a);
        if (this.lasso) {
            this.lassoPoints.setValue(app.lists.BoundaryProxy.listOf(start));
        } else {
            this.dragStart.setValue(start);
            this.dragEnd.setValue(start);
        }
        return kotlin.Unit.INSTANCE;
    }
}
