// Hand-written stand-in helper: what a lazy list's content block declares (items and their content), composed all at
// once by the plain host, each item in a replace group keyed by the item's key or index.
package M0;

import java.util.ArrayList;
import java.util.List;

public class LazyItems {
    private static final class Entry {
        final int count;
        final Object key;
        final Object content;
        final boolean indexed;

        Entry(int count, Object key, Object content, boolean indexed) {
            this.count = count;
            this.key = key;
            this.content = content;
            this.indexed = indexed;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    /** item(key, content): content of (itemScope, composer, changed) */
    public void addItem(Object key, Object content) {
        entries.add(new Entry(1, key, content, false));
    }

    /** items(count, key, content): content of (itemScope, index, composer, changed); key a function of the index */
    public void addItems(int count, Object key, Object content) {
        entries.add(new Entry(count, key, content, true));
    }

    /**
     * As a lazy grid of the given number of columns: a single item (a header, a full-line span) takes the
     * grid's width; the items of an items block stand in rows of that many cells of equal width.
     */
    public void composeGrid(Object composer, int columns) {
        W.G_2 c = (W.G_2) composer;
        int position = 0;
        for (Entry e : entries) {
            if (!e.indexed) {
                LazyItems single = new LazyItems();
                single.entries.add(e);
                single.compose(c, new app.lazylist.ListItemScope());
                position++;
                continue;
            }
            for (int start = 0; start < e.count; start += columns, position += columns) {
                int from = start;
                c.d0(groupKey(null, position));
                Emit.layout(c, m0.n_2.a, new Policy(Policy.ROW, null), (kotlin.jvm.functions.Function2<Object, Object, Object>) (row, changed) -> {
                    for (int i = from; i < from + columns; i++) {
                        int index = i;
                        Emit.layout(row, LayoutElement.weight(m0.n_2.a, 1f), new Policy(Policy.BOX, null),
                                (kotlin.jvm.functions.Function2<Object, Object, Object>) (cell, changed2) -> {
                                    if (index < e.count) {
                                        compose(c, e, index, new app.lazylist.ListItemScope());
                                    }
                                    return kotlin.Unit.INSTANCE;
                                });
                    }
                    return kotlin.Unit.INSTANCE;
                });
                c.q(false);
            }
        }
    }

    /**
     * An item's group key: its key's hash, else its position; never 0, which the runtime reads as "no group" at the end
     * of its parent (a group keyed 0 that comes back after its parent's groups were removed breaks the slot table).
     */
    private static int groupKey(Object key, int position) {
        int hash = key != null ? key.hashCode() : position;
        return hash == 0 ? 0x4c415a59 : hash;
    }

    @SuppressWarnings("unchecked")
    private static void compose(W.G_2 c, Entry e, int i, Object itemScope) {
        Object key = e.key instanceof kotlin.jvm.functions.Function1 ? ((kotlin.jvm.functions.Function1<Object, Object>) e.key).invoke(i) : e.key;
        c.d0(groupKey(key, i));
        ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) e.content).invoke(itemScope, i, c, 0);
        c.q(false);
    }

    @SuppressWarnings("unchecked")
    public void compose(Object composer, Object itemScope) {
        W.G_2 c = (W.G_2) composer;
        int position = 0;
        for (Entry e : entries) {
            for (int i = 0; i < e.count; i++, position++) {
                Object key = e.indexed && e.key instanceof kotlin.jvm.functions.Function1
                        ? ((kotlin.jvm.functions.Function1<Object, Object>) e.key).invoke(i) : e.key;
                c.d0(groupKey(key, position));
                if (e.indexed) {
                    ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) e.content).invoke(itemScope, i, c, 0);
                } else {
                    ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) e.content).invoke(itemScope, c, 0);
                }
                c.q(false);
            }
        }
    }
}
