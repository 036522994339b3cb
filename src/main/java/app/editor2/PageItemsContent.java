package app.editor2;

import color.scheme.ColorScheme;
import java.util.List;

/**
 * A library column's entries (PageListContent2): one row each, in the order the column lists them. A folder opens as
 * the next column (onEnter), a document is picked (onExit), both with the column's index. The folder the next column
 * shows and the picked document are marked.
 */
public final class PageItemsContent implements T2.c_2 {
    public final List items;
    public final String nextKey;
    public final FileListState state;
    public final BrowseEntry selected;
    public final ColorScheme colors;
    public final T2.e_2 onEnter;
    public final int index;
    public final T2.e_2 onExit;

    public PageItemsContent(List items, String nextKey, FileListState state, BrowseEntry selected, ColorScheme colors,
            T2.e_2 onEnter, int index, T2.e_2 onExit) {
        this.items = items;
        this.nextKey = nextKey;
        this.state = state;
        this.selected = selected;
        this.colors = colors;
        this.onEnter = onEnter;
        this.index = index;
        this.onExit = onExit;
    }

    @Override
    public final Object h(Object obj) {
        w.h_2 scope = (w.h_2) obj;
        if (items == null) {
            return kotlin.Unit.INSTANCE;
        }
        scope.r(items.size(), null, null, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (item, position, composer, changed) -> {
            BrowseEntry entry = (BrowseEntry) items.get((Integer) position);
            boolean marked = entry.equals(selected)
                    || entry.isDir && nextKey != null && nextKey.equals(NoteEditor.getDocumentIdOf(entry.documentUri));
            T2.a_2 pick = () -> (entry.isDir ? onEnter : onExit).e(index, entry);
            m0.q_2 row = marked ? o.p_2.g(m0.n_2.a, color.scheme.ThemeColorsKt.toComposeColor(colors.accent.withAlpha(40)), t0.z_2.b)
                    : m0.n_2.a;
            row = u.d_2.A(o.p_2.l(row, false, null, null, pick, 15), 12, 8);
            String name = state.displayName(entry);
            M0.Emit.layout(composer, row, new M0.Policy(M0.Policy.BOX, null), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                S.U2_2.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
