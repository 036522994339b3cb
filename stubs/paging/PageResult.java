// Stand-in, written from its one caller (app.compose.SwitchTask case 3): the items of a load and whether more follow.
package paging;

public final class PageResult {
    public final java.util.List items;
    public final boolean hasMore;

    public PageResult(java.util.List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }
}
