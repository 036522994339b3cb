/*
 * Handles a tap on a BrowseEntry at a given depth in a list backed by a history. When list is
 * empty, the history is trimmed back to depth entries. Mode 0 then appends an F2.h_2 step built
 * from the entry's document id and display name and clears state, while mode 1 stores the entry in
 * state. When list is not empty, both modes toggle the entry in list instead, leaving history and
 * state untouched.
 */
package app.editor2;

public final class ListUpdater implements T2.e_2 {
    public final k0.r list;
    public final k0.r history;
    public final W.Z_2 state;
    public final int mode;

    /**
     * Selects mode 0, the branch that appends a history step.
     */
    public ListUpdater(k0.r docList, k0.r other, NoteEditor editor, W.Z_2 state2) {
        this.mode = 0;
        this.list = docList;
        this.history = other;
        this.state = state2;
    }

    /**
     * Selects mode 1, the branch that stores the entry in state.
     */
    public ListUpdater(k0.r docList, k0.r other, W.Z_2 state2) {
        this.mode = 1;
        this.list = docList;
        this.history = other;
        this.state = state2;
    }

    @Override
    public final Object e(Object obj1, Object obj2) {
        int depth = (Integer) obj1;
        BrowseEntry entry = (BrowseEntry) obj2;
        switch (this.mode) {
            case 0: {
                U2.j_2.f("e", entry);
                if (this.list.isEmpty()) {
                    // Removal repeats until the size is at most depth. For example, a size of 5
                    // and a depth of 2 removes three entries, while a depth of 5 or more removes
                    // none.
                    while (this.history.size() > depth) {
                        k0.r docList = this.history;
                        docList.remove(G2.p_2.B0(docList));
                    }
                    k0.r historyList = this.history;
                    String documentId = NoteEditor.getDocumentIdOf(entry.documentUri);
                    String name = entry.displayName;
                    historyList.add(new F2.h_2(documentId, name));
                    this.state.setValue(null);
                } else {
                    DrawerKt.toggleItemInList(this.list, entry);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                U2.j_2.f("e", entry);
                if (this.list.isEmpty()) {
                    while (this.history.size() > depth) {
                        k0.r docList = this.history;
                        docList.remove(G2.p_2.B0(docList));
                    }
                    this.state.setValue(entry);
                } else {
                    DrawerKt.toggleItemInList(this.list, entry);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
