/*
 * Bundles a Document with a new empty list and two new empty identity maps, and exposes all four
 * through getters; nothing here fills them.
 */
package app.document;

import java.util.ArrayList;
import java.util.IdentityHashMap;

public final class ItemIndex {
    public final Document doc;
    /**
     * IdentityHashMap keys compare by reference, so two equal but distinct items get separate
     * entries.
     */
    public final IdentityHashMap itemToIndex;
    public final IdentityHashMap itemToPosition;
    public final ArrayList list;

    public ItemIndex(Document document) {
        U2.j_2.f("doc", document);
        this.doc = document;
        this.list = new ArrayList();
        this.itemToIndex = new IdentityHashMap();
        this.itemToPosition = new IdentityHashMap();
    }

    public Document getDoc() {
        return doc;
    }

    public IdentityHashMap getItemToIndex() {
        return itemToIndex;
    }

    public IdentityHashMap getItemToPosition() {
        return itemToPosition;
    }

    public ArrayList getList() {
        return list;
    }
}
