package app.render3;

import java.util.ArrayList;

/** Scene command: the document's items in drawing order; each position becomes that item's order. */
public final class ItemsSnapshot {
    public final ArrayList order;

    public ItemsSnapshot(ArrayList order) {
        this.order = order;
    }
}
