/*
 * Writes one of two TableSnapshot objects onto a TableSpec, after for redo and before for undo. It
 * then calls markModified on the stored TextDocument, in that order, on every call.
 */
package app.undo;

import com.belvalin.core.text.TableSnapshot;
import com.belvalin.core.text.TableSpec;
import com.belvalin.core.text.TextDocument;

public final class TableCellCommand implements UndoCommand {

    public final TextDocument flow;
    public final TableSpec table;
    public final TableSnapshot before;
    public final TableSnapshot after;

    public TableCellCommand(TextDocument flow, TableSpec table, TableSnapshot before, TableSnapshot after) {
        this.flow = flow;
        this.table = table;
        this.before = before;
        this.after = after;
    }

    @Override
    public final void redo() {
        this.after.applyTo(this.table);
        this.flow.markModified();
    }

    @Override
    public final void undo() {
        this.before.applyTo(this.table);
        this.flow.markModified();
    }
}
