// Hand-written stand-in for Compose foundation's LazyListState (its real name is an alias of this class): where a
// list stands, its first visible item and that item's scroll offset (the plain host lays out every item and scrolls
// nothing).
package w;

@SuppressWarnings({"unchecked", "unused"})
public class v_2 {
    public w.q_2 e;
    public Object j;
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    public v_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    public java.lang.Boolean d() { return null; }
    public w.n_2 h() { return null; }

    public void scrollToItem(int index, int scrollOffset) {
        firstVisibleItemIndex = index;
        firstVisibleItemScrollOffset = scrollOffset;
    }

    /** scrollToItem(index) */
    public void f(int index) { scrollToItem(index, 0); }

    /** requestScrollToItem(index, scrollOffset) */
    public void k(int index, int scrollOffset) { scrollToItem(index, scrollOffset); }
}
