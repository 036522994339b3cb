package editor;

import app.editor2.FileListState;
import app.editor2.PatternSectionsBuilder;

/**
 * The library's list view (FilterSectionsContent kind 1): a lazy column under the list state that the first commit's
 * list builder (PatternSectionsBuilder) fills: the header, the column heads (FontDetailsContent: a tap on a sortable
 * head hands its key to onConfigChange; wide, they show the detail columns too), the shelves that the caller adds,
 * then a row per folder and per entry of each group, under its group's label.
 */
public final class EditorComposables {
    private EditorComposables() {
    }

    public static void EditorLayout(FileListState state, w.v_2 listState, boolean wide, T2.c_2 onConfigChange,
            g0.e_2 header, T2.c_2 extra, Object modifier, W.G_2 composer, int changed) {
        // the header as the builder's chips block, of the header's height (as the grid's)
        app.composables.ComposableLambda chips = new app.composables.ComposableLambda(-1471053642,
                (T2.f_2) (scope, c, flags) -> header.d(scope, c, 54), true);
        PatternSectionsBuilder content = new PatternSectionsBuilder(extra, state, chips, onConfigChange, 12, wide);
        j1.a_2.d(modifier, listState, null, null, null, null, true, null, content, composer, 0, 0);
    }
}
