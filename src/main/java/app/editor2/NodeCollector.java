/*
 * Suspend body for two folder jobs, chosen by id through the constructor that built it. With id 0
 * it stores a color name on the note editor for a root. With id 1 it gathers every entry under
 * root whose color passes U2.j_2.b against filter. e() builds a fresh copy bound to the given
 * continuation through m() and runs p() on it, so each invocation works on its own instance.
 */
package app.editor2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.notes.model.Color2;
import app.ui4.DispatchFunction1;

public final class NodeCollector extends L2.i_2 implements T2.e_2 {
    public final Color2 filter;
    /**
     * 0 when built with (editor, filter, rootId) and 1 when built with (editor, rootId, color);
     * the argument order alone decides which.
     */
    public final int id;
    public final String rootId;
    public final NoteEditor editor;

    public NodeCollector(NoteEditor editor, Color2 filter, String rootId, J2.c_2 continuation) {
        super(2, continuation);
        this.id = 0;
        this.editor = editor;
        this.filter = filter;
        this.rootId = rootId;
    }

    @Override
    public final Object e(Object scopeArg, Object continuationArg) {
        e3.u_2 scope = (e3.u_2) scopeArg;
        J2.c_2 continuation = (J2.c_2) continuationArg;
        switch (this.id) {
            case 0:
                // Both branches are identical, so id does not change how the copy is started.
                return ((NodeCollector) m(continuation, scope)).p(kotlin.Unit.INSTANCE);
            default:
                return ((NodeCollector) m(continuation, scope)).p(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object value) {
        switch (this.id) {
            case 0:
                return new NodeCollector(this.editor, this.filter, this.rootId, continuation);
            default:
                // Calling the other constructor, with its swapped argument order, is what keeps id
                // 1 on the copy.
                return new NodeCollector(this.editor, this.rootId, this.filter, continuation);
        }
    }

    @Override
    public final Object p(Object result) {
        int kind = this.id;
        Color2 color = this.filter;
        String root = this.rootId;
        NoteEditor noteEditor = this.editor;
        switch (kind) {
            case 0: {
                Object suspended = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(result);
                // The value from setColorName is returned as the coroutine's result.
                return noteEditor.setColorName(color, root);
            }
            default: {
                Object suspended = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(result);
                List list = new ArrayList();
                // visited keeps a folder id from being listed a second time if the walk reaches it
                // again.
                HashSet visited = new HashSet();
                G2.l_2 deque = new G2.l_2();
                deque.addLast(NoteEditor.getTreeDocumentIdOf(root));
                // Walk the folder tree depth-first, collecting entries with the matching color
                while (!deque.isEmpty()) {
                    // Taking from the end makes the deque act as a stack, so the most recently
                    // found folder is listed next.
                    String documentId = (String) deque.removeLast();
                    if (visited.add(documentId)) {
                        for (BrowseEntry browseEntry : (List<BrowseEntry>) noteEditor.listChildren(root, documentId)) {
                            // Directories are tested too, so a matching folder is both collected
                            // and descended into.
                            if (U2.j_2.b(browseEntry.color, color)) {
                                list.add(browseEntry);
                            }
                            if (browseEntry.isDir) {
                                deque.addLast(NoteEditor.getDocumentIdOf(browseEntry.documentUri));
                            }
                        }
                    }
                }
                // Once the walk ends, the entries go to G2.o_2.p1 together with what
                // StreamReader.mapItems builds from the search state's sortKey and sortOrder.
                return G2.o_2.p1(list, StreamReader.mapItems(noteEditor.getSearchState().sortKey, noteEditor.getSearchState().sortOrder, true, new DispatchFunction1(19)));
            }
        }
    }

    public NodeCollector(NoteEditor editor, String rootId, Color2 color, J2.c_2 continuation) {
        super(2, continuation);
        this.id = 1;
        this.editor = editor;
        this.rootId = rootId;
        this.filter = color;
    }
}
