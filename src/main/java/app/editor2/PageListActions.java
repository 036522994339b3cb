/*
 * Page-level edits on a NoteEditor, each followed by the captured next action. Variant 0 clears a
 * page's items as one undo entry. Variant 1 pairs an insert with a removal. Any other variant
 * inserts duplicated pages after an index. The first constructor int is the page index and the
 * second is the variant. Every path calls next exactly once, even when nothing changes.
 */
package app.editor2;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.editor.PageLayout;
import app.undo.CompositeCommand;
import app.undo.ListEditCommand;
import app.notes.model.CanvasItem;
import app.notes.model.ItemGroup;
import app.util.BuilderUtils;
import app.util.MathUtils;

public final class PageListActions implements T2.a_2 {
    public final int variant;
    public final int index;
    public final T2.a_2 next;
    public final NoteEditor editor;

    public PageListActions(int i, int i2, T2.a_2 action, NoteEditor noteEditor) {
        this.variant = i2;
        this.next = action;
        this.editor = noteEditor;
        this.index = i;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i2 = this.index;
        T2.a_2 action = this.next;
        NoteEditor noteEditor = this.editor;
        switch (this.variant) {
            case 0:
                // Clears all items of the page as one undoable command.
                ItemGroup pageAt = noteEditor.getPageAt(i2);
                // A missing page skips straight to next, and an empty page only shows the
                // page_empty message.
                if (pageAt != null) {
                    List list = pageAt.items;
                    if (list.isEmpty()) {
                        noteEditor.showMessage(noteEditor.context.getString(R.string.page_empty));
                    } else {
                        // The per-item entries are built before list.clear(), since clearing first
                        // would leave nothing to record. The composite is pushed after the clear,
                        // then refresh and notifyChanged follow.
                        ArrayList arrayList = new ArrayList<>(G2.q_2.K0(list, 10));
                        for (CanvasItem item : (List<CanvasItem>) list) {
                            arrayList.add(new F2.h_2(pageAt, item));
                        }
                        list.clear();
                        noteEditor.undoStack.push(new CompositeCommand(arrayList, 1));
                        noteEditor.canvasState.refresh(pageAt);
                        noteEditor.notifyChanged();
                    }
                }
                action.a();
                return unit;
            case 1:
                // insertPage receives i2 + 1 and i2, and its result is the index given to
                // removePageAt.
                noteEditor.removePageAt(noteEditor.insertPage(i2 + 1, i2));
                action.a();
                return unit;
            default:
                // Inserts copies of the held pages after the given index.
                PageLayout pageLayout = noteEditor.canvasState;
                k0.r annotations = noteEditor.annotations;
                if (!annotations.isEmpty()) {
                    List list2 = pageLayout.document.pages;
                    // The insert point is clamped to the page count. With index 4 and 3 pages,
                    // clamp(5, 0, 3) gives 3 and copies go at the end; index -5 gives 0.
                    int start = MathUtils.clamp(i2 + 1, 0, list2.size());
                    ArrayList arrayList2 = new ArrayList<>();
                    ListIterator listIterator = annotations.listIterator();
                    int position = start;
                    while (true) {
                        H2.a_2 iterator = (H2.a_2) listIterator;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object element = iterator.next();
                        U2.j_2.e("next(...)", element);
                        ItemGroup pageItem = BuilderUtils.duplicate((ItemGroup) element, noteEditor.documentStore);
                        // Each copy goes in at position, which then grows by one. So copies keep
                        // the order of annotations, and each ListEditCommand records the index its
                        // copy took.
                        list2.add(position, pageItem);
                        arrayList2.add(new ListEditCommand(pageLayout.document, pageItem, position, 0));
                        position++;
                    }
                    noteEditor.undoStack.push(new CompositeCommand(arrayList2, 0));
                    noteEditor.notifyChanged();
                    noteEditor.removePageAt(start);
                }
                action.a();
                return unit;
        }
    }
}
