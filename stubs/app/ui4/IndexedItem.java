// Stand-in for Compose foundation's default lazy layout key under a later name: the key of an item that was given none,
// equal for equal indexes.
package app.ui4;

public final class IndexedItem {
    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexedItem && ((IndexedItem) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
