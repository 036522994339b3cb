package editor;

import app.editor2.BrowseEntry;
import app.editor2.ChatDialogs;
import app.editor2.FileListState;
import app.editor2.ItemGroup;
import java.util.List;

/**
 * The library's list view (FilterSectionsContent kind 1): a lazy column under the list state with the
 * header first, then the shelves that the caller adds, then a row per folder and per entry of each group.
 */
public final class EditorComposables {
    private EditorComposables() {
    }

    public static void EditorLayout(FileListState state, w.v_2 listState, boolean wide, T2.c_2 onConfigChange,
            g0.e_2 header, T2.c_2 extra, Object modifier, W.G_2 composer, int changed) {
        T2.c_2 content = scopeArg -> {
            w.h_2 scope = (w.h_2) scopeArg;
            // The header is the list's header block, of the header's height (as the grid's).
            scope.p("header", "header", (kotlin.jvm.functions.Function3<Object, Object, Object, Object>)
                    (itemScope, c, flags) -> header.d(j1.g_2.a(48), c, 54));
            if (extra != null) {
                extra.h(scope);
            }
            addRows(scope, state, state.folders);
            for (Object group : state.groups) {
                addRows(scope, state, ((ItemGroup) group).items);
            }
            return F2.o_2.a;
        };
        j1.a_2.d(modifier, listState, null, null, null, null, true, null, content, composer, 0, 0);
    }

    private static void addRows(w.h_2 scope, FileListState state, List entries) {
        scope.r(entries.size(), null, null, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>)
                (itemScope, index, c, flags) -> {
                    BrowseEntry entry = (BrowseEntry) entries.get((Integer) index);
                    if (entry.isDir) {
                        ChatDialogs.directoryRow(state, entry, (W.G_2) c, 0);
                    } else {
                        ChatDialogs.fileListRow(state, entry, (W.G_2) c, 0);
                    }
                    return F2.o_2.a;
                });
    }
}
