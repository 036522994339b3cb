// Stand-in for Compose foundation's LazyListState under a later name (IndexedSupplier's saved list state): w.v_2.
package app.navigation;

public class Navigator extends w.v_2 {
    public Navigator(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
