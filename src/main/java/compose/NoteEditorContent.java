/*
 * Keeps the editor, table spec, dismiss callback and changed flags captured from
 * TableUiKt.TableEditorDialog; e hands them back to that dialog with the composer it receives,
 * which must be a W.G_2 or the cast fails.
 */
package compose;

import app.editor2.TableUiKt;
import app.editor2.NoteEditor;
import com.belvalin.core.text.TableSpec;

/**
 * The restart block of TableUiKt.TableEditorDialog: runs the composable again with the arguments it was given.
 */
public final class NoteEditorContent implements T2.e_2 {
    public final NoteEditor editor;
    public final TableSpec table;
    public final T2.a_2 onDismiss;
    public final int changed;
    public final int kind;

    public NoteEditorContent(NoteEditor editor, TableSpec table, T2.a_2 onDismiss, int changed, int kind) {
        this.editor = editor;
        this.table = table;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // The stored changed flags, not changedArg, go on to W.p_2.L, with their lowest bit set
        // first.
        TableUiKt.TableEditorDialog(this.editor, this.table, this.onDismiss, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
