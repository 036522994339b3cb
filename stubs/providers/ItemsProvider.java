// Hand-written stand-in for Compose foundation's IntervalList: a lazy list's items as intervals, each interval found by a
// global item index.
package providers;

public interface ItemsProvider {
    /** The interval that holds the item at index. */
    intervals.ItemInfo getItemInfo(int index);
}
