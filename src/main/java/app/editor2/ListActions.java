/*
 * Runs one operation on a DocumentList, picked by kind: kind 1 reports whether the list has items,
 * and every other kind, including negative values, clears the list.
 */
package app.editor2;

import functions.Action;
import kotlin.Unit;
import app.lists.DocumentList;

public final class ListActions implements Action {

    public final int kind;
    public final DocumentList items;

    public ListActions(DocumentList items, int i) {
        this.kind = i;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.items.clear();
                return Unit.INSTANCE;
            case 1:
                // Returns a boxed Boolean that is true for a non-empty list; the other kinds
                // return Unit.
                return Boolean.valueOf(!this.items.isEmpty());
            case 2:
                this.items.clear();
                return Unit.INSTANCE;
            case 3:
                this.items.clear();
                return Unit.INSTANCE;
            default:
                this.items.clear();
                return Unit.INSTANCE;
        }
    }
}
