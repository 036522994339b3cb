package app.undo;

import java.util.List;

/**
 * Kind 0 holds ParaChanges, one per item whose draw style changed: redo applies each after style
 * and undo each before style, in list order.
 */
public final class ChangeGroup implements UndoCommand {
    public final int kind;
    public final List changes;

    public ChangeGroup(int kind, List changes) {
        this.kind = kind;
        this.changes = changes;
    }

    @Override
    public final void redo() {
        for (ParaChange change : (List<ParaChange>) this.changes) {
            change.after.applyTo(change.para);
        }
    }

    @Override
    public final void undo() {
        for (ParaChange change : (List<ParaChange>) this.changes) {
            change.before.applyTo(change.para);
        }
    }
}
