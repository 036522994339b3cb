// Hand-written stand-in for Compose foundation's IntervalList.Interval: where an interval starts among the list's items,
// and what it holds (the content of its items).
package intervals;

public class ItemInfo {
    public int startIndex;
    public Object holder;
}
