package app.ui.compose;

import app.editor2.DocumentItem;
import app.editor2.NoteEditor;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One row of the source browser's list (ImportHandler kind 9): the entry at the row's index shown
 * by name. Tapping a folder opens it (it joins the opened folders, which the path row shows, as
 * (document id, name) like the library's own stack); tapping a file hands it to onPick.
 */
public final class ListItemContent implements T2.g_2 {
    public final List items;
    public final NoteEditor editor;
    public final Function1 onPick;
    public final List openedFolders;
    public final v2.c_2 colors;

    public ListItemContent(List items, NoteEditor editor, Function1 onPick, List openedFolders, v2.c_2 colors) {
        this.items = items;
        this.editor = editor;
        this.onPick = onPick;
        this.openedFolders = openedFolders;
        this.colors = colors;
    }

    @Override
    public final Object l(Object scope, Object index, Object composer, Object changed) {
        W.G_2 c = (W.G_2) composer;
        int flags = (Integer) changed;
        if (c.U(flags & 1, true)) {
            DocumentItem entry = (DocumentItem) items.get((Integer) index);
            T2.a_2 onClick = () -> {
                if (entry.isDir) {
                    openedFolders.add(new F2.h_2(NoteEditor.getDocumentIdOf(entry.documentUri), entry.displayName));
                } else {
                    onPick.invoke(entry);
                }
                return kotlin.Unit.INSTANCE;
            };
            T2.e_2 label = (labelComposer, labelChanged) -> {
                W.G_2 lc = (W.G_2) labelComposer;
                if (lc.U(((Integer) labelChanged) & 1, (((Integer) labelChanged) & 3) != 2)) {
                    S.U2_2.b(entry.displayName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, lc, 0, 0, 262142);
                } else {
                    lc.X();
                }
                return kotlin.Unit.INSTANCE;
            };
            S.u1_2.i(onClick, u.D0_2.f(m0.n_2.a, 1.0f), true, null, null, null, null, g0.j_2.d(802480019, label, c), c, 0, 0);
        } else {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
