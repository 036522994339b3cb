/*
 * Fills a lazy-column scope by passing list.size() as the count to lazyListScope.r, together with
 * an index function over the list and a row-content wrapper. The two branches differ only in the
 * variant numbers given to LazyIndexFunction (5 or 6) and PageListRow (0 or 1). Every other input
 * is the same captured list, NoteEditor and pair of callbacks.
 */
package app.editor2;

import java.util.List;

/**
 * The kind field picks one of two list variants. It chooses both the LazyIndexFunction variant and
 * the PageListRow variant.
 */
public final class LazyListBuilder2 implements T2.c_2 {
    public final int kind;
    public final List items;
    public final NoteEditor viewModel;
    public final T2.a_2 onSelect;
    public final v2.c_2 onAction;

    public LazyListBuilder2(List list, NoteEditor noteEditor, T2.a_2 action, v2.c_2 colorScheme, int i) {
        this.kind = i;
        this.items = list;
        this.viewModel = noteEditor;
        this.onSelect = action;
        this.onAction = colorScheme;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.kind;
        w.h_2 lazyListScope = (w.h_2) obj;
        switch (i) {
            case 0:
                // Kind 0 takes the first branch, and every other value of kind, negative ones
                // included, takes the second.
                U2.j_2.f("$this$LazyColumn", lazyListScope);
                List list = this.items;
                int size = list.size();
                LazyIndexFunction indexFn = new LazyIndexFunction(list, 5);
                PageListRow content = new PageListRow(list, this.viewModel, this.onSelect, this.onAction, 0);
                lazyListScope.r(size, null, indexFn, new g0.e_2(2039820996, content, true));
                break;
            default:
                U2.j_2.f("$this$LazyColumn", lazyListScope);
                List list2 = this.items;
                int size2 = list2.size();
                LazyIndexFunction indexFn2 = new LazyIndexFunction(list2, 6);
                PageListRow content2 = new PageListRow(list2, this.viewModel, this.onSelect, this.onAction, 1);
                lazyListScope.r(size2, null, indexFn2, new g0.e_2(2039820996, content2, true));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
