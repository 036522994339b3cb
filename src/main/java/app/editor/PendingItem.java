/*
 * Pairs a finished ink stroke with the page group it is drawn into on flush; a null group makes
 * the flush skip it.
 */
package app.editor;

import app.notes.model.CanvasItem;
import app.notes.model.InkStroke;
import app.notes.model.ItemGroup;

public final class PendingItem {

    public final CanvasItem item;
    public final ItemGroup target;

    public PendingItem(InkStroke item, ItemGroup target) {
        U2.j_2.f("item", item);
        this.item = item;
        this.target = target;
    }
}
