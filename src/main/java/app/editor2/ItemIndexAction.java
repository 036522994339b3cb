/*
 * Converts the argument to an int and reads that index of items, returning null whichever value
 * remover holds; a non-Number argument fails the cast and an index outside 0 to size-1 makes
 * ArrayList.get throw IndexOutOfBoundsException.
 */
package app.editor2;

import java.util.ArrayList;

public final class ItemIndexAction implements T2.c_2 {
    public final int remover;
    public final ArrayList items;

    public ItemIndexAction(int i, ArrayList arrayList) {
        this.remover = i;
        this.items = arrayList;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.remover) {
            case 0:
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            default:
                int intValue2 = ((Number) obj).intValue();
                this.items.get(intValue2);
                return null;
        }
    }
}
