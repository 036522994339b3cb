/*
 * Sets the selected state of a list of canvas items to one value on redo and to the opposite on
 * undo.
 */
package app.undo;

import app.notes.model.CanvasItem;
import app.util.MathUtils;

import java.util.List;

public final class SetFlagCommand implements UndoCommand {

    public final List items;
    public final boolean value;

    public SetFlagCommand(List items, boolean value) {
        this.items = items;
        this.value = value;
    }

    @Override
    public final List expand(T2.c_2 dispatchLambda) {
        return MathUtils.resolveItems(this.items, dispatchLambda);
    }

    @Override
    public final void redo() {
        for (CanvasItem canvasItem : (List<CanvasItem>) this.items) {
            canvasItem.setSelected(this.value);
        }
    }

    @Override
    public final void undo() {
        for (CanvasItem canvasItem : (List<CanvasItem>) this.items) {
            // Undo does not restore each item's earlier state: every item ends with !value, even
            // one that already had value before redo.
            canvasItem.setSelected(!this.value);
        }
    }
}
