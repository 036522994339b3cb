/*
 * Filters, maps and orders a list of BrowseEntry items for display. h() drops entries according to
 * the folder mode and the current selection value, then applies mapper to each remaining item in
 * order. The mapped list goes with StreamReader.entryComparator to G2.o_2.p1. Mode 0 honours
 * filterState's folder mode; the other mode always keeps folders and always asks the comparator to
 * group them.
 */
package app.editor2;

import app.settings.DocumentEntry;
import app.settings.DocumentItem;
import java.util.ArrayList;
import java.util.List;

public final class VisibleItemMapper implements T2.c_2 {
    public final int mode;
    public final T2.c_2 mapper;
    public final DocumentEntry filterState;
    public final T2.c_2 visibilityFilter;
    public final W.Z_2 selectionState;

    public VisibleItemMapper(T2.c_2 mapper, DocumentEntry filterState, T2.c_2 visibilityFilter, W.Z_2 selectionState, int mode) {
        this.mode = mode;
        this.mapper = mapper;
        this.filterState = filterState;
        this.visibilityFilter = visibilityFilter;
        this.selectionState = selectionState;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.mode) {
            case 0: {
                DocumentEntry filterState = this.filterState;
                DocumentItem currentPathName = filterState.folderMode;
                Iterable items = (List) obj;
                U2.j_2.f("list", items);
                ArrayList filteredItems = new ArrayList();
                for (Object item : items) {
                    BrowseEntry entry = (BrowseEntry) item;
                    boolean isFolder = entry.isFolder;
                    androidx.compose.runtime.State selection = this.selectionState;
                    // Mode 0 drops a folder when folderMode is HIDDEN or any selection value is
                    // set. A non-folder is dropped only when a selection is set and
                    // visibilityFilter maps the entry to something other than that value.
                    if (isFolder ? currentPathName == DocumentItem.HIDDEN || selection.getValue() != null
                            : selection.getValue() != null && this.visibilityFilter.h(entry) != selection.getValue()) {
                        continue;
                    }
                    filteredItems.add(item);
                }
                // Mapping runs only on the kept items, and the mapped list keeps their original
                // order until p1 receives it.
                ArrayList mapped = new ArrayList(G2.q_2.K0(filteredItems, 10));
                int size = filteredItems.size();
                int i = 0;
                while (i < size) {
                    Object item = filteredItems.get(i);
                    i++;
                    mapped.add(this.mapper.h(item));
                }
                // Folders are grouped for the comparator in every folder mode except MIXED.
                boolean groupFolders = currentPathName != DocumentItem.MIXED;
                return G2.o_2.p1(mapped, StreamReader.entryComparator(filterState.sortKey, filterState.sortOrder, groupFolders, new o.g0_2(11)));
            }
            default: {
                Iterable items = (List) obj;
                U2.j_2.f("list", items);
                ArrayList filteredItems = new ArrayList();
                for (Object item : items) {
                    BrowseEntry entry = (BrowseEntry) item;
                    if (!entry.isFolder) {
                        androidx.compose.runtime.State selection = this.selectionState;
                        // Folders skip this test entirely. Other entries follow the same selection
                        // rule as mode 0, with results compared by reference through != rather
                        // than by equals.
                        if (selection.getValue() != null && this.visibilityFilter.h(entry) != selection.getValue()) {
                            continue;
                        }
                    }
                    filteredItems.add(item);
                }
                ArrayList mapped = new ArrayList(G2.q_2.K0(filteredItems, 10));
                int size = filteredItems.size();
                int i = 0;
                while (i < size) {
                    Object item = filteredItems.get(i);
                    i++;
                    mapped.add(this.mapper.h(item));
                }
                DocumentEntry filterState = this.filterState;
                // Grouping is always requested here, and o.g0_2 is built with 10 instead of mode
                // 0's 11.
                return G2.o_2.p1(mapped, StreamReader.entryComparator(filterState.sortKey, filterState.sortOrder, true, new o.g0_2(10)));
            }
        }
    }
}
