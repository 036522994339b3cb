// Hand-written stand-in for foundation's LazyListLayoutInfo / LazyListMeasureResult under its short name: the visible
// items (k), the total item count (n), the viewport size (e) and whether the list can scroll further forward. The plain
// host composes a lazy list whole and keeps no layout of it, so it has no visible items to report.
package w;

public class n_2 {
    public final java.util.List k = java.util.Collections.emptyList();
    public final int n = 0;
    public boolean canScrollForward;

    public long e() { return 0; }

    /** copyWithScrollDeltaWithoutRemeasure(delta, updateAnimations): as foundation's, null (a remeasure is needed)
     *  when no item is visible; this layout has none. */
    public n_2 d(int delta, boolean updateAnimations) {
        if (k.isEmpty()) return null;
        throw new IllegalStateException("a laid-out lazy list is not kept by the plain host");
    }
}
