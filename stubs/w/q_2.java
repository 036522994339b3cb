// Hand-written stand-in for foundation's LazyListScrollPosition under its short name: the first visible item's index
// (b) and scroll offset (c) as int states, and the range of items around it that are kept near (f, a state holding
// the range: windows of 30 items with 100 extra on each side); a lazy grid's scroll position is the same.
package w;

public class q_2 {
    public final W.f0_2 b;
    public final W.f0_2 c;
    public final W.Z_2 f;

    public q_2(int index, int offset) {
        b = new W.f0_2(index);
        c = new W.f0_2(offset);
        f = new W.Z_2(nearestRange(index));
    }

    /** lastKnownFirstItemKey: the key of the first visible item when last measured (null: forgotten) */
    public Object e;

    /** update(index, scrollOffset): the first visible item, its offset and the range kept near it */
    public void a(int index, int scrollOffset) {
        b.h(index);
        c.h(scrollOffset);
        f.setValue(nearestRange(index));
    }

    static Z2.g_2 nearestRange(int index) {
        int window = index / 30 * 30;
        return new Z2.g_2(Math.max(window - 100, 0), window + 30 + 100 - 1);
    }
}
