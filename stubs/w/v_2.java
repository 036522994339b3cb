// Hand-written stand-in for Compose foundation's LazyListState (its real name is an alias of this class): where a
// list stands, its first visible item and that item's scroll offset (the plain host lays out every item and scrolls
// nothing).
package w;

@SuppressWarnings({"unchecked", "unused"})
public class v_2 {
    public final w.q_2 e;
    public Object j;
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    public v_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.e = new w.q_2(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    public java.lang.Boolean d() { return null; }
    /** layoutInfo */
    public w.n_2 h() { return new w.n_2(); }

    public void scrollToItem(int index, int scrollOffset) {
        firstVisibleItemIndex = index;
        firstVisibleItemScrollOffset = scrollOffset;
        e.b.h(index);
        e.c.h(scrollOffset);
        e.f.setValue(w.q_2.nearestRange(index));
    }

    /** scrollToItem(index) */
    public void f(int index) { scrollToItem(index, 0); }

    /** requestScrollToItem(index, scrollOffset) */
    public void k(int index, int scrollOffset) { scrollToItem(index, scrollOffset); }
}
