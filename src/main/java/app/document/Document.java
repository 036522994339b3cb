/*
 * Holds a canvas document's items in an ordered list, mirrors them in a grid-based spatial index,
 * and keeps two caches derived from the list: the union of item bounds and an item-to-position
 * identity map. The structural mutators change the list and the spatial index together, drop both
 * caches through invalidateCache, tell the optional listener about each added or removed item and
 * then push one snapshot on it. refreshItems and replaceAll instead redraw through the listener's
 * CanvasController. Region queries gather candidates from the index, order them with the position
 * map and drop repeats. contains and indexOf match items by reference, not by equals.
 */
package app.document;

import app.editor2.CanvasController;
import app.geometry.Bounds;
import app.geometry.Rect2;
import app.notes.model.CanvasItem;
import app.render.ComparatorAdapter;
import app.render2.FileNameHelpers;
import app.tagged.TaggedHolder;
import app.text.StateHolder;
import app.util.CloseHelper;
import app.util.MathUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Document {
    public CanvasBackground background;
    /**
     * Cached union of the items' outer bounds; only meaningful while boundsValid is true, and null
     * when no item has non-empty bounds.
     */
    public Rect2 bounds;
    public boolean boundsValid;
    public String customTitle;

    /** customTitle, as the save coroutines set the name a new file gave the document. */
    public final String getDescription() {
        return customTitle;
    }

    public final void setDescription(String value) {
        customTitle = value;
    }

    /** Whether the document has changes its file doesn't hold yet: the delayed write (NoteSyncContinuation kind 2) writes it only then; a write clears it. */
    public boolean dirty;

    /** dirty, as the save coroutines read and mark it. */
    public final boolean getUnsaved() {
        return dirty;
    }

    public final void setUnsaved(boolean value) {
        dirty = value;
    }

    public Waypoint extra;
    /** Marks the board changed (CanvasController.notifyChanged); the cache's metadata keeps it as "dirty", the board file as "hidden". */
    public boolean changed;
    /**
     * Cached map from each item, by reference, to its position in items; null until a non-empty
     * queryItems needs it, and reset to null by invalidateCache.
     */
    public IdentityHashMap indexMap;
    /**
     * Optional observer; every use is null-checked, and replaceAll and refreshItems cast its value
     * to a CanvasController.
     */
    public TaggedHolder listener;
    /**
     * A LinkedHashMap, so entries come back in insertion order.
     */
    public final Map metadata;
    /**
     * Must stay in step with spatialIndex: each method here that adds or removes an item does the
     * same in the index.
     */
    public final ArrayList items = new ArrayList();
    public final StateHolder spatialIndex = new StateHolder(9);
    public final int dpi;
    public final List waypoints;
    public String title;
    public Long timestamp;
    /** The document's own id, kept in its file's manifest: the assistant history of a canvas is stored under it. */
    public String id = java.util.UUID.randomUUID().toString();

    /**
     * Each mask bit replaces one argument with its default: 1 dpi 150, 2 title null, 4
     * customTitle null, 8 changed false, 0x10 new CanvasBackground(), 0x20 new empty list, 0x40
     * extra null, 0x80 timestamp null. Example: mask 0x30 gives the default background and an
     * empty seed list.
     */
    public Document(int i, String str, String str2, boolean z, CanvasBackground canvasBackground, ArrayList arrayList, Waypoint waypoint, Long l, int mask) {
        // Defaults are applied first, so with bit 0x10 set a null background argument is replaced
        // by new CanvasBackground() before anything reads it.
        i = (mask & 1) != 0 ? 150 : i;
        str = (mask & 2) != 0 ? null : str;
        str2 = (mask & 4) != 0 ? null : str2;
        z = (mask & 8) != 0 ? false : z;
        canvasBackground = (mask & 0x10) != 0 ? new CanvasBackground() : canvasBackground;
        arrayList = (mask & 0x20) != 0 ? new ArrayList() : arrayList;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        U2.j_2.f("background", canvasBackground);
        waypoint = (mask & 0x40) != 0 ? null : waypoint;
        l = (mask & 0x80) != 0 ? null : l;
        this.dpi = i;
        this.title = str;
        this.customTitle = str2;
        this.changed = z;
        this.background = canvasBackground;
        // The saved views (Waypoints) the user named. items and spatialIndex start empty.
        this.waypoints = arrayList;
        this.extra = waypoint;
        this.timestamp = l;
        this.metadata = linkedHashMap;
    }

    public final ArrayList itemsIn(Rect2 rect2) {
        return queryItems(rect2);
    }

    public final Bounds computeBounds() {
        // The cached result is reused until invalidateCache or a non-empty refreshItems clears
        // boundsValid.
        if (this.boundsValid) {
            return Bounds.of(this.bounds);
        }
        Rect2 rect2 = null;
        for (Object obj : this.items) {
            CanvasItem canvasItem = (CanvasItem) obj;
            Rect2 outerBounds = canvasItem.getOuterBounds();
            // Items with empty outer bounds are skipped, so they neither widen the union nor make
            // it non-null.
            if (CloseHelper.isNonEmpty(outerBounds)) {
                if (rect2 != null) {
                    outerBounds = rect2.union(outerBounds);
                }
                rect2 = outerBounds;
            }
        }
        this.bounds = rect2;
        this.boundsValid = true;
        return Bounds.of(rect2);
    }

    /** The names the canvas and page export use for {@link #computeBounds}. */
    public final Rect2 getBounds() {
        return computeBounds();
    }

    public final Rect2 contentBounds() {
        return computeBounds();
    }

    /**
     * customTitle wins over title, each reduced to its base name by FileNameHelpers; Untitled is
     * returned only when both are null.
     */
    public final String getDisplayTitle() {
        String str = this.customTitle;
        if (str != null) {
            return FileNameHelpers.extractFileBaseName(str);
        }
        String str2 = this.title;
        return str2 != null ? FileNameHelpers.extractFileBaseName(str2) : "Untitled";
    }

    /**
     * Returns the position of this exact object, or -1 when it is absent; an equal but distinct
     * item is not found.
     */
    public final int indexOf(CanvasItem canvasItem) {
        U2.j_2.f("item", canvasItem);
        Iterator it = this.items.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (((CanvasItem) it.next()) == canvasItem) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Called after each structural change; the caches rebuild lazily on the next computeBounds or
     * non-empty queryItems.
     */
    public final void invalidateCache() {
        this.indexMap = null;
        this.boundsValid = false;
    }

    /**
     * Re-indexes and redraws each given item without moving it in items, so only the bounds cache
     * is dropped and indexMap stays valid. No snapshot is pushed, and an empty list changes
     * nothing.
     */
    public final void refreshItems(List list) {
        U2.j_2.f("changed", list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CanvasItem canvasItem = (CanvasItem) it.next();
            this.spatialIndex.updateItemIndex(canvasItem);
            TaggedHolder taggedHolder = this.listener;
            if (taggedHolder != null) {
                CanvasController canvasController = (CanvasController) taggedHolder.value;
                canvasController.renderItem(canvasItem);
                canvasController.canvasView.invalidate();
            }
        }
        if (!list.isEmpty()) {
            this.boundsValid = false;
        }
    }

    public final ArrayList queryItems(Rect2 rect2) {
        IdentityHashMap identityHashMap;
        U2.j_2.f("rect", rect2);
        ArrayList arrayList = new ArrayList();
        StateHolder stateHolder = this.spatialIndex;
        stateHolder.getClass();
        // Items in the index's third list are checked one by one against rect, apart from the grid
        // cells read below.
        Iterator it = ((ArrayList) stateHolder.third).iterator();
        while (it.hasNext()) {
            CanvasItem canvasItem = (CanvasItem) it.next();
            if (canvasItem.getOuterBounds().intersects(rect2)) {
                arrayList.add(canvasItem);
            }
        }
        // The rect's edges map to an inclusive cell range, with the left and top edges passed true
        // and the right and bottom edges false; rows run from iArr[1] to iArr[3] and columns from
        // iArr[0] to iArr[2].
        int[] iArr = {stateHolder.toGridIndex(rect2.x, true), stateHolder.toGridIndex(rect2.y, true), stateHolder.toGridIndex(rect2.right(), false), stateHolder.toGridIndex(rect2.bottom(), false)};
        int i = iArr[1];
        int i2 = iArr[3];
        // Both loops stop on equality before incrementing, so a range ending at Integer.MAX_VALUE
        // cannot overflow into an endless loop, and an inverted range reads no cells.
        if (i <= i2) {
            while (true) {
                int i3 = iArr[0];
                int i4 = iArr[2];
                if (i3 <= i4) {
                    while (true) {
                        // Cell key: column in the high 32 bits, row in the low 32 bits
                        List list = (List) ((HashMap) stateHolder.first).get((i & 4294967295L) | ((long) i3 << 32));
                        if (list != null) {
                            for (Object obj : list) {
                                CanvasItem canvasItem2 = (CanvasItem) obj;
                                // A cell's items are still filtered by their own bounds, so only
                                // items that really overlap rect are kept.
                                if (canvasItem2.getOuterBounds().intersects(rect2)) {
                                    arrayList.add(canvasItem2);
                                }
                            }
                        }
                        if (i3 == i4) {
                            break;
                        }
                        i3++;
                    }
                }
                if (i == i2) {
                    break;
                }
                i++;
            }
        }
        // With no hits, the method returns before building indexMap.
        if (arrayList.isEmpty()) {
            return arrayList;
        }
        IdentityHashMap identityHashMap2 = this.indexMap;
        if (identityHashMap2 == null) {
            ArrayList arrayList2 = this.items;
            // Built once and reused until the next invalidateCache, sized generously from the item
            // count.
            IdentityHashMap identityHashMap3 = new IdentityHashMap(arrayList2.size() * 2 + 1);
            int size2 = arrayList2.size();
            for (int i5 = 0; i5 < size2; i5++) {
                identityHashMap3.put(arrayList2.get(i5), Integer.valueOf(i5));
            }
            this.indexMap = identityHashMap3;
            identityHashMap = identityHashMap3;
        } else {
            identityHashMap = identityHashMap2;
        }
        if (arrayList.size() > 1) {
            // The hits and the position map go through ComparatorAdapter to G2.t_2.M0, and only
            // when there is more than one hit.
            G2.t_2.M0(arrayList, new ComparatorAdapter(2, identityHashMap));
        }
        ArrayList arrayList3 = new ArrayList(arrayList.size());
        Iterator it2 = arrayList.iterator();
        CanvasItem canvasItem3 = null;
        // Only adjacent repeats are dropped, compared by reference, so this relies on copies of
        // one item, such as one found in two cells, sitting next to each other after the call
        // above. Example: [A, A, B] becomes [A, B].
        while (it2.hasNext()) {
            CanvasItem canvasItem4 = (CanvasItem) it2.next();
            if (canvasItem4 != canvasItem3) {
                arrayList3.add(canvasItem4);
            }
            canvasItem3 = canvasItem4;
        }
        return arrayList3;
    }

    /**
     * Does nothing, not even a snapshot, when the item is not in the list.
     */
    public final void remove(CanvasItem canvasItem) {
        U2.j_2.f("item", canvasItem);
        if (CloseHelper.removeIdentical(canvasItem, this.items)) {
            this.spatialIndex.removeItemIndex(canvasItem);
            invalidateCache();
            TaggedHolder taggedHolder = this.listener;
            if (taggedHolder != null) {
                taggedHolder.removeItem(canvasItem);
            }
            TaggedHolder taggedHolder2 = this.listener;
            if (taggedHolder2 != null) {
                taggedHolder2.pushSnapshot();
            }
        }
    }

    /**
     * Removes each given item that is present and tells the listener about each one, but drops the
     * caches and pushes a snapshot only once, and only if at least one item was removed; absent
     * items are ignored.
     */
    public final void removeAll(List list) {
        U2.j_2.f("gone", list);
        boolean z = false;
        for (Object obj : list) {
            CanvasItem canvasItem = (CanvasItem) obj;
            if (CloseHelper.removeIdentical(canvasItem, this.items)) {
                this.spatialIndex.removeItemIndex(canvasItem);
                TaggedHolder taggedHolder = this.listener;
                if (taggedHolder != null) {
                    taggedHolder.removeItem(canvasItem);
                }
                z = true;
            }
        }
        if (z) {
            invalidateCache();
            TaggedHolder taggedHolder2 = this.listener;
            if (taggedHolder2 != null) {
                taggedHolder2.pushSnapshot();
            }
        }
    }

    /**
     * Swaps in a whole new item list: the spatial index's three structures are cleared and rebuilt
     * from it, and the listener's CanvasController rebuilds its scene once instead of getting
     * per-item calls. No snapshot is pushed.
     */
    public final void replaceAll(List list) {
        U2.j_2.f("newItems", list);
        this.items.clear();
        this.items.addAll(list);
        StateHolder stateHolder = this.spatialIndex;
        ((HashMap) stateHolder.first).clear();
        ((IdentityHashMap) stateHolder.second).clear();
        ((ArrayList) stateHolder.third).clear();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            stateHolder.indexItem((CanvasItem) it.next());
        }
        invalidateCache();
        TaggedHolder taggedHolder = this.listener;
        if (taggedHolder != null) {
            CanvasController canvasController = (CanvasController) taggedHolder.value;
            canvasController.rebuildScene();
            canvasController.canvasView.invalidate();
        }
    }

    /**
     * Example: with items [A, B, C], replacing B with [X, Y] gives [A, X, Y, C] and returns 1,
     * while an empty list just removes B. Returns -1 with no change when the item is absent.
     */
    public final int replace(CanvasItem canvasItem, List list) {
        U2.j_2.f("item", canvasItem);
        U2.j_2.f("replacements", list);
        int indexOf = indexOf(canvasItem);
        if (indexOf < 0) {
            return -1;
        }
        this.items.remove(indexOf);
        this.spatialIndex.removeItemIndex(canvasItem);
        TaggedHolder taggedHolder = this.listener;
        if (taggedHolder != null) {
            taggedHolder.removeItem(canvasItem);
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            CanvasItem canvasItem2 = (CanvasItem) list.get(i);
            // Each replacement goes right after the previous one, so the replacements keep their
            // list order at the old item's position.
            this.items.add(indexOf + i, canvasItem2);
            this.spatialIndex.indexItem(canvasItem2);
            TaggedHolder taggedHolder2 = this.listener;
            if (taggedHolder2 != null) {
                taggedHolder2.addItem(canvasItem2);
            }
        }
        invalidateCache();
        TaggedHolder taggedHolder3 = this.listener;
        if (taggedHolder3 != null) {
            taggedHolder3.pushSnapshot();
        }
        return indexOf;
    }

    /**
     * The index is bounded by 0 and the current size through MathUtils.clampIndex before the add.
     */
    public final void insert(int i, CanvasItem canvasItem) {
        U2.j_2.f("item", canvasItem);
        ArrayList arrayList = this.items;
        arrayList.add(MathUtils.clampIndex(i, 0, arrayList.size()), canvasItem);
        this.spatialIndex.indexItem(canvasItem);
        invalidateCache();
        TaggedHolder taggedHolder = this.listener;
        if (taggedHolder != null) {
            taggedHolder.addItem(canvasItem);
        }
        TaggedHolder taggedHolder2 = this.listener;
        if (taggedHolder2 != null) {
            taggedHolder2.pushSnapshot();
        }
    }

    /**
     * No duplicate check here; BatchAction and ItemAction test contains before calling this.
     */
    public final void append(CanvasItem canvasItem) {
        U2.j_2.f("item", canvasItem);
        this.items.add(canvasItem);
        this.spatialIndex.indexItem(canvasItem);
        invalidateCache();
        TaggedHolder taggedHolder = this.listener;
        if (taggedHolder != null) {
            taggedHolder.addItem(canvasItem);
        }
        TaggedHolder taggedHolder2 = this.listener;
        if (taggedHolder2 != null) {
            taggedHolder2.pushSnapshot();
        }
    }

    /**
     * Adds in order and pushes one snapshot for the whole batch; an empty list returns before
     * touching the caches or the listener.
     */
    public final void appendAll(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            return;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CanvasItem canvasItem = (CanvasItem) it.next();
            this.items.add(canvasItem);
            this.spatialIndex.indexItem(canvasItem);
            TaggedHolder taggedHolder = this.listener;
            if (taggedHolder != null) {
                taggedHolder.addItem(canvasItem);
            }
        }
        invalidateCache();
        TaggedHolder taggedHolder2 = this.listener;
        if (taggedHolder2 != null) {
            taggedHolder2.pushSnapshot();
        }
    }

    /**
     * A linear scan by reference, so its cost grows with the item count.
     */
    public final boolean contains(CanvasItem canvasItem) {
        U2.j_2.f("item", canvasItem);
        ArrayList arrayList = this.items;
        if (arrayList != null && arrayList.isEmpty()) {
            return false;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            if (((CanvasItem) it.next()) == canvasItem) {
                return true;
            }
        }
        return false;
    }
}
