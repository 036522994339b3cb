package app.editor2;

import com.belvalin.core.text.TableSpec;

/** Drops the dragged column (kind 1) or row (kind 0) handle: the table reorders to where it lies. */
public final class DragEnd implements T2.a_2 {
    public final NoteEditor editor;
    public final TableSpec table;
    public final W.Z_2 dragState;
    public final W.Z_2 placedState;
    public final int kind;

    public DragEnd(NoteEditor editor, TableSpec table, W.Z_2 dragState, W.Z_2 placedState, int kind) {
        this.editor = editor;
        this.table = table;
        this.dragState = dragState;
        this.placedState = placedState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        TableUiKt.finishReorder(this.editor, this.table, this.dragState, this.placedState);
        return kotlin.Unit.INSTANCE;
    }
}
