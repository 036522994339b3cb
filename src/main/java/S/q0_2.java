package S;

import app.editor2.DrawerKt;
import app.notes.model.Color2;

/**
 * Restart block of DrawerKt.EntryRow (a colour label's row): runs it again with its arguments and the changed mask
 * with its force bit set.
 */
public final class q0_2 implements T2.e_2 {
    private final Color2 color;
    private final String label;
    private final boolean selected;
    private final T2.a_2 onClick;
    private final T2.a_2 onEdit;
    private final T2.a_2 onDelete;
    private final int changed;

    public q0_2(Color2 color, String label, boolean selected, T2.a_2 onClick, T2.a_2 onEdit, T2.a_2 onDelete, int changed) {
        this.color = color;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        DrawerKt.EntryRow(color, label, selected, onClick, onEdit, onDelete, (W.G_2) composer, W.p_2.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
