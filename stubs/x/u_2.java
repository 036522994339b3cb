// Hand-written stand-in for Compose foundation's LazyGridState under its short name: where a grid stands (d, the
// scroll position: first visible item and its offset as int states) and the members its onScroll uses. Its layout is
// kept as a lazy list's (w.n_2): the plain host composes a grid whole and lays out no items of its own. It is a scrollable state (q.L0_2).
package x;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

public class u_2 implements q.L0_2 {
    /** scrollPosition */
    public final w.q_2 d;
    /** prefetchState: the item prefetched ahead of a scroll (b) and its index (c); the plain host prefetches none */
    public final Prefetch m = new Prefetch();
    /** hasLookaheadOccurred */
    public boolean b;
    /** approachLayoutInfo: the measure result of the approach pass once a lookahead has happened */
    public w.n_2 c;
    /** layoutInfoState: the last measure result */
    public final MutableState<w.n_2> e = SnapshotStateKt.mutableStateOf(new w.n_2(), SnapshotStateKt.structuralEqualityPolicy());
    /** scrollToBeConsumed: the part of a drag not yet turned into whole pixels */
    public float g;
    /** remeasurement: set when the grid's layout node is attached (the plain host has none) */
    public K0.Remeasurement j;
    /** placementScopeInvalidator */
    public final MutableState<Unit> r = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());

    public u_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        d = new w.q_2(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    /** canScrollBackward: as foundation's measure result, anything but the first item at offset 0 */
    public boolean a() { return d.b.g() != 0 || d.c.g() != 0; }

    /** canScrollForward, from the last measure result */
    public boolean d() { return e.getValue().canScrollForward; }

    /** layoutInfo */
    public w.n_2 g() { return e.getValue(); }

    /** applyMeasureResult(result, isLookingAhead, visibleItemsStayedTheSame) */
    public void f(w.n_2 result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        if (isLookingAhead) {
            b = true;
        } else {
            if (b) c = result;
            e.setValue(result);
        }
    }

    /** notifyPrefetchOnScroll(delta, layoutInfo): the plain host prefetches no items. */
    public void h(float delta, w.n_2 layoutInfo) { }

    public static final class Prefetch {
        public Object b;
        public int c = -1;

        /** Cancels the prefetch in flight; the plain host has none. */
        public void e() { }
    }
}
