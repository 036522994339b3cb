/*
 * Groups a page, two rectangles and an untyped item list. The list reference is stored as passed,
 * so later changes to that list show through.
 */
package app.editor;

import app.geometry.Rect2;
import app.notes.model.ItemGroup;

import java.util.ArrayList;

public final class PageSelection {
    public final ItemGroup page;
    public final Rect2 bounds;
    public final ArrayList items;
    public final Rect2 clipBounds;

    public PageSelection(ItemGroup page, Rect2 rect2, ArrayList arrayList, Rect2 b) {
        this.page = page;
        this.bounds = rect2;
        this.items = arrayList;
        this.clipBounds = b;
    }
}
