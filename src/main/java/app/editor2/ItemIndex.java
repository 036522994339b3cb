/*
 * Pairs a list of items with a HashMap, both stored exactly as passed in, and exposes the map
 * through getIndex.
 */
package app.editor2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ItemIndex {

    public final ArrayList items;
    public final HashMap index;

    public ItemIndex(ArrayList arrayList, HashMap map) {
        this.items = arrayList;
        this.index = map;
    }

    public final Map getIndex() {
        return this.index;
    }
}
