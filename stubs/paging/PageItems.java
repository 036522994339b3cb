// Stand-in, written from its one caller (app.compose.SwitchTask case 3): one loaded item, its content and the page it
// came from.
package paging;

public final class PageItems {
    public final int index;
    public final Object content;
    public final Integer pageIndex;

    public PageItems(int index, Object content, Integer pageIndex) {
        this.index = index;
        this.content = content;
        this.pageIndex = pageIndex;
    }
}
