/*
 * Holds the outcome of splitting one canvas item: an index, the item before splitting, and the
 * list of items that replace it.
 */
package app.document;

import app.notes.model.CanvasItem;
import java.util.List;

public final class SplitResult {
    public final int index;
    public final CanvasItem original;
    public final List<CanvasItem> fragments;

    public SplitResult(int index, CanvasItem original, List<CanvasItem> fragments) {
        U2.j_2.f("original", original);
        U2.j_2.f("fragments", fragments);
        this.index = index;
        this.original = original;
        this.fragments = fragments;
    }
}
