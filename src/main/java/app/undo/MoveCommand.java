/*
 * Moves a fixed set of canvas items by one offset. redo translates each item by (dx, dy), undo
 * translates it by the negated offset, and expand passes the items to MathUtils.resolveItems.
 */
package app.undo;

import app.notes.model.CanvasItem;
import app.util.MathUtils;

import java.util.List;

public final class MoveCommand implements UndoCommand {

    public final List items;
    public final double dx;
    public final double dy;

    public MoveCommand(List items, double dx, double dy) {
        this.items = items;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final List expand(T2.c_2 dispatchLambda) {
        return MathUtils.resolveItems(this.items, dispatchLambda);
    }

    @Override
    public final void redo() {
        for (CanvasItem canvasItem : (List<CanvasItem>) this.items) {
            canvasItem.translate(this.dx, this.dy);
        }
    }

    @Override
    public final void undo() {
        // For dx = 5 and dy = -3, undo translates each item by (-5, 3).
        double deltaX = -this.dx;
        double deltaY = -this.dy;

        for (CanvasItem canvasItem : (List<CanvasItem>) this.items) {
            canvasItem.translate(deltaX, deltaY);
        }
    }
}
