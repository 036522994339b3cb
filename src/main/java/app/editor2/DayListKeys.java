package app.editor2;

import java.util.List;

/**
 * A lazy list's per-row function over its items, chosen by kind (LazyListBuilder hands kind 1, ScreenCallbacks kind 11, as the rows' content
 * type): each row's content type is the class of its item, so rows of one kind of item share their layouts.
 */
public final class DayListKeys implements T2.c_2 {
    public final int kind;
    public final List items;

    public DayListKeys(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    /** The same function as ScreenCallbacks builds it (the items, then kind 11: the page list's content type). */
    public DayListKeys(List items, int kind) {
        this(kind, items);
    }

    @Override
    public Object h(Object index) {
        Object item = items.get((Integer) index);
        return item == null ? null : item.getClass().getName();
    }
}
