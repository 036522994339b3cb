/*
 * Captures the arguments of a dated item list and, when invoked with a composer, calls
 * CodeBlockUi.renderDateInfo with them in constructor order, followed by the composer and flags.
 */
package app.editor2;

import java.time.ZoneId;

public final class ItemListContent2 implements T2.e_2 {
    public final NoteEditor repository;
    public final ActionHelper2 sorter;
    public final boolean ascending;
    public final String query;
    public final long lastUpdated;
    public final boolean selected;
    public final ZoneId zone;
    public final int sortOrder;
    public final T2.a_2 onItemClick;
    public final T2.a_2 onRefresh;

    public ItemListContent2(NoteEditor repository, ActionHelper2 sorter, boolean ascending, String query,
                            long lastUpdated, boolean selected, ZoneId zone, int sortOrder,
                            T2.a_2 onItemClick, T2.a_2 onRefresh, int i) {
        this.repository = repository;
        this.sorter = sorter;
        this.ascending = ascending;
        this.query = query;
        this.lastUpdated = lastUpdated;
        this.selected = selected;
        this.zone = zone;
        this.sortOrder = sortOrder;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        W.G_2 composer = (W.G_2) p1;
        ((Integer) p2).getClass();
        // The flags are W.p_2.L applied to the constant 1 on every call. The second argument is
        // only cast to Integer, and its value is not used.
        int changed = W.p_2.L(1);
        CodeBlockUi.renderDateInfo(repository, sorter, ascending, query,
                lastUpdated, selected, zone, sortOrder, onItemClick, onRefresh, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
