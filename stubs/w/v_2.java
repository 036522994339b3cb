// Hand-written stand-in for Compose foundation's LazyListState (its real name is an alias of this class): where a
// list stands, its first visible item and that item's scroll offset (the plain host lays out every item in a column
// that scrolls by pixels, scroll).
package w;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "unused"})
public class v_2 implements q.L0_2, scroll.ListState {
    public final w.q_2 e;
    /** canScrollBackward's state (b() reads it) */
    public final Backward j = new Backward();

    public final class Backward {
        public Boolean b() {
            return a();
        }
    }
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
    /** How far the plain host has scrolled the list's column (M0.ScrollElement). */
    public final o.z0_2 scroll = new o.z0_2();

    public v_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.e = new w.q_2(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    /** hasLookaheadOccurred */
    public boolean b;
    /** approachLayoutInfo: the measure result of the approach pass once a lookahead has happened */
    public w.n_2 c;
    /** set once a drag has entered onScroll */
    public boolean d;
    /** layoutInfoState: the last measure result */
    public final MutableState<w.n_2> f = SnapshotStateKt.mutableStateOf(new w.n_2(), SnapshotStateKt.structuralEqualityPolicy());
    /** scrollToBeConsumed: the part of a drag not yet turned into whole pixels */
    public float h;
    /** remeasurement: set when the list's layout node is attached (the plain host has none) */
    public K0.Remeasurement l;
    /** placementScopeInvalidator */
    public final MutableState<Unit> w_3 = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());

    /** canScrollBackward: as foundation's measure result, anything but the first item at offset 0 */
    public boolean a() { return firstVisibleItemIndex != 0 || firstVisibleItemScrollOffset != 0; }

    /** canScrollForward, from the last measure result */
    public boolean d() { return f.getValue().canScrollForward; }

    /** layoutInfo */
    public w.n_2 h() { return f.getValue(); }

    /** applyMeasureResult(result, isLookingAhead, visibleItemsStayedTheSame) */
    public void g(w.n_2 result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        if (isLookingAhead) {
            b = true;
        } else {
            if (b) c = result;
            f.setValue(result);
        }
    }

    /** notifyPrefetchOnScroll(delta, layoutInfo): the plain host prefetches no items. */
    public void i(float delta, w.n_2 layoutInfo) { }

    public void scrollToItem(int index, int scrollOffset) {
        firstVisibleItemIndex = index;
        firstVisibleItemScrollOffset = scrollOffset;
        e.a(index, scrollOffset);
    }

    /** scrollToItem(index) */
    public void f(int index) { scrollToItem(index, 0); }

    /** requestScrollToItem(index, scrollOffset) */
    public void k(int index, int scrollOffset) { scrollToItem(index, scrollOffset); }

    /** animateScrollToItem(index, scrollOffset) from a suspend block: the plain host jumps there, with no animation. */
    public void j(int index, int scrollOffset) { scrollToItem(index, scrollOffset); }
}
