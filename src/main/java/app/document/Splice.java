/*
 * Records one replacement: a position, the item and the items that take its place, all stored as
 * given; index has no getter and is read as a field.
 */
package app.document;

import app.notes.model.CanvasItem;

import java.util.ArrayList;

public final class Splice {
    public final int index;
    public final CanvasItem item;
    public final ArrayList replacements;

    public Splice(int i, CanvasItem canvasItem, ArrayList arrayList) {
        this.index = i;
        this.item = canvasItem;
        this.replacements = arrayList;
    }

    public CanvasItem getItem() {
        return item;
    }

    public ArrayList getReplacements() {
        return replacements;
    }
}
