// Stand-in for Compose foundation's LazyGridState under a later name (IndexedSupplier's saved grid state): x.u_2.
package app.items;

public class ItemState extends x.u_2 {
    public ItemState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
