package app.editor2;

import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's first three tabs (全部笔记, 最近打开, 已收藏): the notes grid (LessonGridContent) of the
 * library folder's notes, all of them, those opened lately or the favourites (NoteEditor.createCacheKey), as
 * far as their names hold the search text, newest first. A note's row opens it as the home's recent documents do (onOpenFile).
 */
public final class HomeNotesGrid {
    private HomeNotesGrid() {
    }

    public static void show(NoteEditor editor, int tab, T2.c_2 onOpenFile, W.G_2 composer) {
        composer.d0(-1117249558);
        ColorScheme scheme = (ColorScheme) composer.k(ThemeColorsKt.LocalColorScheme);
        Object scope = composer.R();
        if (scope == W.j_2.a) {
            scope = W.p_2.n(composer);
            composer.n0(scope);
        }
        W.Z_2 search = remembered(composer, "");
        W.Z_2 renaming = remembered(composer, null);
        W.Z_2 busy = remembered(composer, false);
        W.Z_2 failed = remembered(composer, false);
        W.Z_2 message = remembered(composer, "");
        W.Z_2 selected = remembered(composer, null);
        W.Z_2 dragged = remembered(composer, null);
        // a row hands its entry, the new-note card the new note's address
        T2.c_2 open = entry -> onOpenFile.h(entry instanceof DocumentItem ? ((DocumentItem) entry).documentUri : entry);
        List pages = notes(editor, tab, (String) search.getValue());
        // newest first: the recent tab by when each was opened, the others by when each was changed
        pages.sort(new TimestampComparator(new app.compose.ChangeSet(tab), editor.getRecentDocs(), editor, renaming));
        LessonGridContent content = new LessonGridContent(null, pages, ThemeColorsKt.toColor(scheme.text),
                ThemeColorsKt.toColor(scheme.accent), ThemeColorsKt.toColor(scheme.onAccent),
                ThemeColorsKt.toColor(scheme.outline), search, ThemeColorsKt.toColor(scheme.mutedTextColor),
                new app.compose.ChangeSet(tab), editor, open, renaming, busy, true, null, (e3.u_2) scope,
                editor.context, editor.getStorage(), failed, message, selected, dragged, scheme);
        x.h_2 grid = new x.h_2();
        content.h(grid);
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.COLUMN, null),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
                    grid.composeGrid(c, 2);
                    return kotlin.Unit.INSTANCE;
                });
        composer.q(false);
    }

    /** The library folder's notes under the tab's quick filter whose names hold the search text. */
    static List notes(NoteEditor editor, int tab, String search) {
        ArrayList shown = new ArrayList();
        String tree = editor.treeUri();
        if (tree == null) {
            return shown;
        }
        for (Object item : editor.listFolderDocuments(tree, NoteEditor.rootDocumentId(tree))) {
            BrowseEntry entry = (BrowseEntry) item;
            QuickFilter filter = entry.isDir ? null : editor.createCacheKey(entry);
            boolean inTab = tab == 0 || tab == 1 && filter == QuickFilter.RECENT || tab == 2 && filter == QuickFilter.FAVORITE;
            if (!entry.isDir && inTab && entry.displayName.contains(search.trim())) {
                shown.add(entry);
            }
        }
        return shown;
    }

    private static W.Z_2 remembered(W.G_2 composer, Object initial) {
        Object value = composer.R();
        if (value == W.j_2.a) {
            value = W.p_2.y(initial);
            composer.n0(value);
        }
        return (W.Z_2) value;
    }
}
