/*
 * Holds, in final fields, one canvas item with its DrawStyle before and after a change; it defines
 * no behaviour.
 */
package app.undo;

import app.notes.model.CanvasItem;
import app.notes.model.DrawStyle;

public final class ParaChange {

    public final CanvasItem para;
    public final DrawStyle before;
    public final DrawStyle after;

    public ParaChange(CanvasItem para, DrawStyle before, DrawStyle after) {
        this.para = para;
        this.before = before;
        this.after = after;
    }
}
