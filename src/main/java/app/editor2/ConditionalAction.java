/*
 * Toggles one editor item by index: when expanded is true it collapses the item, otherwise it
 * expands the item and then runs the callback.
 */
package app.editor2;

import functions.Action;
import kotlin.Unit;

public final class ConditionalAction implements Action {
    public final NoteEditor editor;

    public final T2.a_2 callback;

    public final int index;

    public final boolean expanded;

    public ConditionalAction(boolean expanded, NoteEditor noteEditor, int index, T2.a_2 callback) {
        this.expanded = expanded;
        this.editor = noteEditor;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        if (this.expanded) {
            ((NoteEditor) this.editor).collapseItem(this.index);
        } else {
            ((NoteEditor) this.editor).expandItem(this.index);
            // The callback runs only on the expand path, after expandItem has returned.
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
