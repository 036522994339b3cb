/*
 * Identifies a selected canvas item by its page index and the item itself; equality needs both to
 * match.
 */
package app.editor;

import app.notes.model.CanvasItem;

public final class SelectedItem {
    public final int pageIndex;
    public final CanvasItem item;

    public SelectedItem(int pageIndex, CanvasItem item) {
        this.pageIndex = pageIndex;
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectedItem)) return false;
        SelectedItem other2 = (SelectedItem)other;

        if (this.pageIndex != other2.pageIndex) return false;
        if (!U2.j_2.b(this.item, other2.item)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is item hash + 31 * page index; item must be non-null.
        int result = Integer.hashCode(this.pageIndex) * 31;
        return this.item.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text form prints as Selected rather than the class name.
        return "Selected(pageIndex=" + this.pageIndex + ", item=" + this.item + ")";
    }
}
