/*
 * Runs one NoteEditor list operation on the captured list, then the follow-up action. Variant 0
 * deletes pages, 1 replaces pages, and any other value removes items.
 */
package app.editor2;

import java.util.List;

public final class ListActionRunner implements T2.a_2 {
    public final int variant;
    public final NoteEditor editor;
    public final List list;
    public final T2.a_2 next;

    public ListActionRunner(int i, T2.a_2 action, List list, NoteEditor noteEditor) {
        this.variant = i;
        this.editor = noteEditor;
        this.list = list;
        this.next = action;
    }

    @Override
    public final Object a() {
        // The editor call comes first, so next runs only after the list change. If the editor call
        // throws, next is skipped.
        switch (this.variant) {
            case 0:
                this.editor.deletePages(this.list);
                this.next.a();
                break;
            case 1:
                this.editor.replacePages(this.list);
                this.next.a();
                break;
            default:
                this.editor.removeItems(this.list);
                this.next.a();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
